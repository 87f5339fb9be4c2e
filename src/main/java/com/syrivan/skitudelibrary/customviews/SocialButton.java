/*
 * A compound button view that inflates its own layout, fills the text, logo, background and text
 * colour from XML attributes, and forwards clicks on the root to one optional listener. Only the
 * constructor that takes attributes inflates the layout; the one-argument constructor leaves the
 * binding null, which is why the text setters check it. The listener is read at click time, so it
 * can be set or replaced after construction.
 */
package com.syrivan.skitudelibrary.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databinding.SocialButtonBinding;
import com.bumptech.glide.Glide;

public class SocialButton extends ConstraintLayout {

    private SocialClickListener mListener;

    SocialButtonBinding binding;
    public SocialButton(Context context) {
        super(context);
    }
    public SocialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SocialButton, 0, 0);

        String text = a.getString(R.styleable.SocialButton_text);

        Drawable drawableLogo = a.getDrawable(R.styleable.SocialButton_src);
        Drawable drawableBackground = a.getDrawable(R.styleable.SocialButton_background);
        // When the attribute is absent, the text colour falls back to dark_text, resolved against
        // the context theme.
        int primaryColor = a.getColor(R.styleable.SocialButton_textColor,getResources().getColor(R.color.dark_text, context.getTheme()));

        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE );
        binding = DataBindingUtil.inflate(inflater,
                R.layout.social_button, this, true);

        binding.text.setText(text);

        // With no logo drawable, the logo view is set to GONE so it takes no layout space; a given
        // drawable is loaded through Glide.
        if(drawableLogo == null){
            binding.logo.setVisibility(GONE);
        }else {
            binding.logo.setVisibility(VISIBLE);
            Glide.with(this).load(drawableLogo).into(binding.logo);
        }

        if(drawableBackground != null){
            binding.container.setBackground(drawableBackground);
        }

        binding.text.setTextColor(primaryColor);

        binding.getRoot().setOnClickListener(view -> {
            if(mListener != null){
                mListener.onClick();
            }
        });
    }

    @Override
    public boolean performClick() {
        // Clicking the root runs the listener through the click handler set in the constructor;
        // the view's own click handling runs after it.
        binding.getRoot().performClick();
        return super.performClick();
    }

    public void setText(String text){
        if(binding != null){
            binding.text.setText(text);
        }
    }

    public void setText(int text){
        if(binding != null){
            binding.text.setText(getContext().getString(text));
        }
    }

    public void setListener(SocialClickListener listener) {
        this.mListener = listener;
    }

    public interface SocialClickListener{
        void onClick();
    }
}
