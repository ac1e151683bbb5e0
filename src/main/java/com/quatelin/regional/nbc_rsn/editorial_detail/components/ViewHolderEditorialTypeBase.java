package com.quatelin.regional.nbc_rsn.editorial_detail.components;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatelin.regional.nbc_rsn.editorial_detail.models.EditorialDetailItem;

/**
 * A row of the article page: it keeps the item it shows and, where the layout has them, the date
 * and time views.
 */
public class ViewHolderEditorialTypeBase extends RecyclerView.ViewHolder {

    TextView date;
    TextView time;

    protected EditorialDetailItem editorialDetailItem;

    public ViewHolderEditorialTypeBase(View itemView, int viewType) {
        super(itemView);
        new ViewHolderEditorialTypeBase_ViewBinding(this, itemView);
    }

    public void bind(EditorialDetailItem editorialDetailItem) {
        this.editorialDetailItem = editorialDetailItem;
        if (editorialDetailItem != null) {
            if (date != null) {
                date.setText(editorialDetailItem.getPublishedDate());
            }
            if (time != null) {
                time.setText(editorialDetailItem.getPublishedTime());
            }
        }
    }
}
