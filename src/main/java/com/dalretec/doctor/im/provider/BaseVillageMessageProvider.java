/*
 * Draws a VillageMessage as one white TextView in bold, showing the community's name after a [小区]
 * prefix. The same prefixed text serves as the conversation list summary. Clicks go to
 * onVillageMessageClick, which subclasses implement.
 */
package com.dalretec.doctor.im.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.doctor.im.message.VillageMessage;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * Draws a {@link VillageMessage} as a card with the community's name. Subclasses name the body class
 * with @ProviderTag and open the community on a click.
 */
public abstract class BaseVillageMessageProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    @Override
    public View newView(Context context, ViewGroup group) {
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        TextView card = new TextView(context);
        card.setPadding(pad, pad, pad, pad);
        card.setBackgroundColor(Color.WHITE);
        card.setTextColor(Color.BLACK);
        card.setTypeface(Typeface.DEFAULT_BOLD);
        // The card is a single TextView, so bindView casts the view directly and needs no holder.
        return card;
    }

    /**
     * The casts require content that is a VillageMessage and a view made by newView.
     */
    @Override
    public void bindView(View view, int position, MessageContent content, UIMessage message) {
        ((TextView) view).setText("[小区] " + ((VillageMessage) content).getVillageName());
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        // Matches the card's text, so the list and the chat show the same label.
        return new SpannableString("[小区] " + ((VillageMessage) data).getVillageName());
    }

    /**
     * Subclasses open the community from here.
     */
    public abstract void onVillageMessageClick(View view, int position, VillageMessage content, UIMessage message);
}
