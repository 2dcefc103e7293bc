/*
 * Shows housing pictures as 65 dp thumbnails in a RecyclerView, reports taps on a picture or its
 * delete icon through OnItemActionListener, and reorders pictures by long-press drag and drop.
 * Type 1 entries load a drawable resource id parsed from path, show no delete icon and cannot be
 * dragged. Click, drag and drop all read the adapter position that bindPicViewHolder stores in
 * each item view's tag.
 */
package com.cytavio.pro.adapter;

import android.content.ClipData;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.net.entity.HousingPic;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.cytavio.pro.util.AndroidUtils;

import java.util.ArrayList;

public class HousingPicAdapter extends RecyclerView.Adapter {

    /**
     * Computed once at class load from the application context, and used as both width and height
     * for every Glide load.
     */
    static final int THUMB_SIZE = AndroidUtils.dip2px(DRApplication.getInstance().getApplicationContext(), 65);

    private Context context;
    private ArrayList<HousingPic> pics;

    private OnItemActionListener listener;

    public HousingPicAdapter(Context context, ArrayList<HousingPic> pics) {
        this.context = context;
        this.pics = pics;
    }

    public PicViewHolder createPicViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housing_pic, parent, false);
        ImageView deleteView = (ImageView) item.findViewById(R.id.iv_delete);
        PicViewHolder holder = new PicViewHolder(item);

        // The position is read from the tag at click time, so it follows the latest bind of this
        // recycled view.
        item.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item, (Integer) item.getTag());
                }
            }
        });
        // Sends the same callback as a row tap but passes the delete icon as the view, which is
        // the only thing that tells the two actions apart.
        deleteView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, (Integer) item.getTag());
                }
            }
        });

        // Only view type 2, meaning any entry whose type is not 1, gets a long-press drag; the
        // clip data carries its position as text.
        if (viewType == 2) {
            item.setOnLongClickListener(v -> {
                ClipData data = ClipData.newPlainText("position", item.getTag() + "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(item);
                item.startDrag(data, shadowBuilder, item, 0);
                return true;
            });
        }

        // Set on the RecyclerView itself and replaced each time a holder is created; returning
        // true for other actions keeps the parent receiving events until the drop.
        parent.setOnDragListener((v, event) -> {
            switch (event.getAction()) {
                case DragEvent.ACTION_DROP:
                    int childIndexAt = findChildIndexAt(parent, event.getX(), event.getY());
                    if (childIndexAt != -1) {
                        // move the dragged picture to the drop position
                        HousingPic remove = pics.get(Integer.valueOf(event.getClipData().getItemAt(0).getText() + ""));
                        pics.remove(remove);
                        pics.add(childIndexAt, remove);
                        notifyDataSetChanged();
                    }
                    return false;
            }
            return true;
        });

        return holder;
    }

    private int findChildIndexAt(ViewGroup parent, float x, float y) {
        int count;
        // When the last picture is type 1, the last child is left out, so nothing can be dropped
        // onto it.
        if (pics.get(pics.size() - 1).type == 1) {
            count = parent.getChildCount() - 1;
        } else {
            count = parent.getChildCount();
        }
        for (int i = 0; i < count; i++) {
            if (isPointInside(parent.getChildAt(i), x, y)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isPointInside(View view, float x, float y) {
        // The test is strict, so a point exactly on a child's edge hits no child.
        return view.getLeft() < x && view.getRight() > x && view.getTop() < y && view.getBottom() > y;
    }

    public void bindPicViewHolder(PicViewHolder holder, int position) {
        HousingPic housingPic = pics.get(position);
        if (housingPic.type == 1) {
            holder.deleteView.setVisibility(View.GONE);
            Glide.with(context).load(Integer.parseInt(housingPic.path)).override(THUMB_SIZE, THUMB_SIZE).into(holder.picView);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            Glide.with(context).load(housingPic.path).override(THUMB_SIZE, THUMB_SIZE).into(holder.picView);
        }
        holder.itemView.setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPicViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindPicViewHolder((PicViewHolder) viewHolder, position);
    }

    @Override
    public int getItemViewType(int position) {
        if (pics.get(position).type == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        return pics.size();
    }

    public void setOnItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    //                ----------------ViewHolder----------------
    public static class PicViewHolder extends RecyclerView.ViewHolder {

        ImageView picView;
        ImageView deleteView;

        public PicViewHolder(View itemView) {
            super(itemView);
            picView = (ImageView) itemView.findViewById(R.id.iv_pic);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
}
