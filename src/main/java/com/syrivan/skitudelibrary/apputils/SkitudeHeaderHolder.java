/*
 * Caches the text and logo views of one header row in a RecyclerView so binding code can read or
 * replace them without repeated lookups.
 */
package com.syrivan.skitudelibrary.apputils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

public class SkitudeHeaderHolder extends RecyclerView.ViewHolder {

    public TextView getTxtTitle() {
        return txtTitle;
    }

    public void setTxtTitle(TextView txtTitle) {
        this.txtTitle = txtTitle;
    }

    public ImageView getImgTitle() {
        return imgTitle;
    }

    public void setImgTitle(ImageView imgTitle) {
        this.imgTitle = imgTitle;
    }

    private TextView txtTitle;
    private ImageView imgTitle;

    public SkitudeHeaderHolder(View itemView) {
        super(itemView);
        // Both views are looked up once here; the casts expect a TextView and an ImageView under
        // these ids, and a missing id leaves the field null.
        this.txtTitle = (TextView)itemView.findViewById(R.id.subbar_skitude_text);
        this.imgTitle = (ImageView)itemView.findViewById(R.id.subbar_skitude_logo);
    }

}
