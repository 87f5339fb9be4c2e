package androidx.databinding;

/**
 * The app's binding component, which the databinding compiler generates per app. No layout of the
 * app or its library uses an instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
