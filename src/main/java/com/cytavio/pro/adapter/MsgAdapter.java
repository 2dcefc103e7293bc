/*
 * Fills ListView rows for a list of Msg entries, each showing the same app icon in a circle, the
 * message's creation time and its targetMessage text.
 */
package com.cytavio.pro.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cytavio.pro.R;
import com.cytavio.pro.net.entity.Msg;
import com.cytavio.pro.util.GlideCircleTransform;
import com.cytavio.pro.util.TimeUtils;

import java.util.ArrayList;

public class MsgAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Read directly by getCount and getView; the adapter keeps the caller's list, so changes to it
     * show after notifyDataSetChanged.
     */
    private ArrayList<Msg> msgs;

    public MsgAdapter(Activity activity, ArrayList<Msg> msgs) {
        this.activity = activity;
        this.msgs = msgs;
    }

    @Override
    public int getCount() {
        return msgs.size();
    }

    @Override
    public Object getItem(int position) {
        return msgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // New rows are inflated without a parent and keep their holder as the tag; recycled
            // rows reuse it, so findViewById runs once per row view.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_detail, null);
            viewHolder = new ViewHolder();
            viewHolder.photoView = (ImageView) convertView.findViewById(R.id.photo);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.time);
            viewHolder.infoView = (TextView) convertView.findViewById(R.id.info);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Msg msg = msgs.get(position);
        // The photo ignores the message: every row loads R.mipmap.icon through
        // GlideCircleTransform.
        Glide.with(activity)
                .load(R.mipmap.icon)
                .transform(new GlideCircleTransform(activity))
                .into(viewHolder.photoView);
        // createdTime is turned into display text by TimeUtils.millisToDateTime.
        viewHolder.timeView.setText(TimeUtils.millisToDateTime(msg.createdTime));
        viewHolder.infoView.setText(msg.targetMessage);
        return convertView;
    }

    static class ViewHolder {
        ImageView photoView;
        TextView timeView;
        TextView infoView;
    }
}
