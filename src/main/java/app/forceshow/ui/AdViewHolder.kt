/*
 * Supplies the TemplateViewRenderer base with the views of one preview item layout. inflateView
 * must run first: it inflates the layout into a new binding without attaching it to the container.
 * Every getter then returns a child of that binding, so calling a getter earlier throws because
 * the lateinit field is still unset.
 */
package app.forceshow.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.preview.binding.ItemPreviewBinding
import app.ui.screen.click.TemplateViewRenderer
import data.model.AdContent

class AdViewHolder : TemplateViewRenderer() {

    /**
     * Replaced on each inflateView call, so the getters always point into the most recently
     * inflated layout.
     */
    private lateinit var binding: ItemPreviewBinding
    override fun getBitmapView(): ImageView {
        return this.binding.mItemData;
    }

    override fun getCallToActionView(): TextView {
        return this.binding.mTitle;
    }

    override fun getImageView(): ImageView {
        return this.binding.mImage;
    }

    override fun getBodyView(): TextView {
        return this.binding.mDescription;
    }

    override fun inflateView(
        context: Context,
        container: ViewGroup,
        content: AdContent
    ): View {
        binding = ItemPreviewBinding.inflate(
            LayoutInflater.from(context),
            container, false);
        return this.binding.root;
    }

    override fun getMediaContainer(): ViewGroup {
        return this.binding.mItemContainer;
    }

    override fun getTitleView(): TextView {
        return this.binding.mSubtitle;
    }

    override fun getClickView(): View {
        return binding.mCloseButton;
    }

}
