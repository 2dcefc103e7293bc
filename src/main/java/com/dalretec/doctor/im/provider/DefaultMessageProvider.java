/*
 * Registers a message provider for BuildEmptyMessage content with the Rong IM kit through the
 * ProviderTag annotation. Such messages take up no room in the conversation list, add nothing to
 * its summary, and do nothing when tapped.
 */
package com.dalretec.doctor.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import com.dalretec.doctor.im.message.BuildEmptyMessage;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Draws a {@link BuildEmptyMessage} as nothing: an empty, hidden view and an empty summary.
 */
@ProviderTag(messageContent = BuildEmptyMessage.class)
public class DefaultMessageProvider extends IContainerItemProvider.MessageProvider<BuildEmptyMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = new View(context);
        // GONE rather than INVISIBLE, so the row takes no layout space.
        view.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void bindView(View view, int position, BuildEmptyMessage content, UIMessage message) {
    }

    @Override
    public Spannable getContentSummary(BuildEmptyMessage data) {
        return new SpannableString("");
    }

    @Override
    public void onItemClick(View view, int position, BuildEmptyMessage content, UIMessage message) {
    }
}
