/*
 * Draws a HouseMessage as a white card with three text lines: the name in bold, the layout and
 * area, and the price in red. newView builds the views once and stores a Holder on the card, and
 * bindView fills that holder for each message, so recycled views skip lookups. The conversation
 * list shows the listing's name after a [房源] prefix. Clicks go to onHouseMessageClick, which
 * subclasses implement.
 */
package com.dalretec.doctor.im.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.doctor.im.message.HouseMessage;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * Draws a {@link HouseMessage} as a card: the listing's name, its layout and area, and its price.
 * Subclasses name the body class with @ProviderTag and open the listing on a click.
 */
public abstract class BaseHouseMessageProvider extends IContainerItemProvider.MessageProvider<MessageContent> {

    /**
     * Caches the three text views so that bindView does not have to search the card.
     */
    private static class Holder {
        TextView title;
        TextView layout;
        TextView price;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // 10 density-independent pixels, converted to pixels for the screen's density.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad);
        card.setBackgroundColor(Color.WHITE);
        Holder holder = new Holder();
        holder.title = new TextView(context);
        holder.title.setTypeface(Typeface.DEFAULT_BOLD);
        holder.title.setTextColor(Color.BLACK);
        holder.layout = new TextView(context);
        holder.layout.setTextColor(Color.DKGRAY);
        holder.price = new TextView(context);
        holder.price.setTextColor(Color.RED);
        card.addView(holder.title);
        card.addView(holder.layout);
        card.addView(holder.price);
        // bindView reads the Holder back from this tag, so every card it receives must come from
        // newView.
        card.setTag(holder);
        return card;
    }

    @Override
    public void bindView(View view, int position, MessageContent content, UIMessage message) {
        Holder holder = (Holder) view.getTag();
        // The cast requires that this provider is registered only for HouseMessage content.
        HouseMessage house = (HouseMessage) content;
        holder.title.setText(house.getHouseName());
        // For example, rooms 3, livingRooms 2 and area 89 give 3室2厅  89㎡.
        holder.layout.setText(house.getRooms() + "室" + house.getLivingRooms() + "厅  " + house.getArea() + "㎡");
        // For example, totalPrice 350 and unitPrice 39326 give 350万  39326元/㎡.
        holder.price.setText(house.getTotalPrice() + "万  " + house.getUnitPrice() + "元/㎡");
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        return new SpannableString("[房源] " + ((HouseMessage) data).getHouseName());
    }

    /**
     * Subclasses open the listing from here.
     */
    public abstract void onHouseMessageClick(View view, int position, HouseMessage content, UIMessage message);
}
