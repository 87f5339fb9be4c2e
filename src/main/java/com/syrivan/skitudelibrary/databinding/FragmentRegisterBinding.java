/*
 * Declares the typed view fields of the fragment_register layout, together with the static entry
 * points that produce a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_register; these return the
 * concrete subclass, which fills all fields through the protected constructor here. The fields
 * include text inputs, each with a matching error TextView and a plain View, provider sign-in
 * buttons from the Facebook and Google Play services libraries, three SocialButton views, and
 * several ConstraintLayout containers. The fields are final and are set once, at construction.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.customviews.SocialButton;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView borndate;

  @NonNull
  public final TextView borndateError;

  /**
   * SocialButton is a custom view of this library; btnGoogle and btnSkitude share its type, so
   * they can be told apart only by field name.
   */
  @NonNull
  public final SocialButton btnFacebook;

  @NonNull
  public final SocialButton btnGoogle;

  @NonNull
  public final SocialButton btnSkitude;

  /**
   * email, emailError and viewEmail form one group. The same triple of input, error text and View
   * repeats for yourname, surname, username and borndate.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutBorndate;

  @NonNull
  public final LinearLayout layoutSeparadorSocial;

  @NonNull
  public final LinearLayout linearChecks;

  @NonNull
  public final Button login;

  /**
   * The Facebook SDK's LoginButton, kept separate from the SocialButton named btnFacebook.
   */
  @NonNull
  public final LoginButton loginFb;

  /**
   * The Google Play services SignInButton, kept separate from the SocialButton named btnGoogle.
   */
  @NonNull
  public final SignInButton loginGoogle;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView optionalFieldText;

  /**
   * Unlike the other inputs, which are plain EditText, this is a TextInputEditText and has its own
   * TextInputLayout field, passwordTextInputLayout.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  /**
   * progress is a ConstraintLayout container, not a ProgressBar.
   */
  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final TextView recoverPwd;

  @NonNull
  public final Button register;

  @NonNull
  public final ConstraintLayout registerLayout;

  @NonNull
  public final TextView signup;

  @NonNull
  public final EditText surname;

  @NonNull
  public final TextView surnameError;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topDescr;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextView usernameError;

  @NonNull
  public final View viewBorndate;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewSurname;

  @NonNull
  public final View viewUsername;

  @NonNull
  public final View viewYourname;

  @NonNull
  public final EditText yourname;

  @NonNull
  public final TextView yournameError;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Views are stored in
   * parameter order, and many of them share a type, such as TextView or EditText. A subclass that
   * swaps two same-typed arguments still compiles but wires the wrong views to the fields.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView borndate, TextView borndateError, SocialButton btnFacebook, SocialButton btnGoogle,
      SocialButton btnSkitude, EditText email, TextView emailError, ImageView ivBack,
      ConstraintLayout layoutBorndate, LinearLayout layoutSeparadorSocial,
      LinearLayout linearChecks, Button login, LoginButton loginFb, SignInButton loginGoogle,
      ConstraintLayout loginLayout, ImageView logo, TextView optionalFieldText,
      TextInputEditText password, TextView passwordError, TextInputLayout passwordTextInputLayout,
      ConstraintLayout progress, TextView recoverPwd, Button register,
      ConstraintLayout registerLayout, TextView signup, EditText surname, TextView surnameError,
      TextView title, TextView topDescr, ConstraintLayout topbar, EditText username,
      TextView usernameError, View viewBorndate, View viewEmail, View viewPassword,
      View viewSurname, View viewUsername, View viewYourname, EditText yourname,
      TextView yournameError) {
    // The superclass must be set up with the root and the component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.borndate = borndate;
    this.borndateError = borndateError;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnSkitude = btnSkitude;
    this.email = email;
    this.emailError = emailError;
    this.ivBack = ivBack;
    this.layoutBorndate = layoutBorndate;
    this.layoutSeparadorSocial = layoutSeparadorSocial;
    this.linearChecks = linearChecks;
    this.login = login;
    this.loginFb = loginFb;
    this.loginGoogle = loginGoogle;
    this.loginLayout = loginLayout;
    this.logo = logo;
    this.optionalFieldText = optionalFieldText;
    this.password = password;
    this.passwordError = passwordError;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.progress = progress;
    this.recoverPwd = recoverPwd;
    this.register = register;
    this.registerLayout = registerLayout;
    this.signup = signup;
    this.surname = surname;
    this.surnameError = surnameError;
    this.title = title;
    this.topDescr = topDescr;
    this.topbar = topbar;
    this.username = username;
    this.usernameError = usernameError;
    this.viewBorndate = viewBorndate;
    this.viewEmail = viewEmail;
    this.viewPassword = viewPassword;
    this.viewSurname = viewSurname;
    this.viewUsername = viewUsername;
    this.viewYourname = viewYourname;
    this.yourname = yourname;
    this.yournameError = yournameError;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever component was set through DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_register and returns the binding registered for
    // that layout; the cast assumes that binding is this type.
    return (FragmentRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means any layout parameters on the XML root are not applied until the
    // caller adds the view to a container.
    return (FragmentRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_register, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type; view must be the root of that
    // layout.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
