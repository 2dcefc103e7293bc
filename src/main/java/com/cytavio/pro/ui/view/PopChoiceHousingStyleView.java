/*
 * Horizontal picker, hosted in an Activity, that lets the user mark one picture from a list or
 * open an image selector. setData copies the given pictures into mDatas, builds a GalleryAdapter,
 * preselects the picture whose url matches the cover, and attaches the adapter; it relies on btnOk
 * and the layout manager that every constructor creates through setUpView. Row taps reach the item
 * listener with the position stored in the row's tag: row 0 opens the selector, while other rows
 * toggle or move the selection held in mSelectIndex and in each item's selected flag. OK returns
 * the chosen HousePic as the Activity result and finishes; Cancel finishes without a result.
 */
package com.cytavio.pro.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.cytavio.pro.R;
import com.cytavio.pro.net.entity.HousePic;
import com.cytavio.pro.ui.click.SingleClickListener;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalretec.doctor.image.selector.MultiImageSelector;

import java.util.ArrayList;

/**
 * 户型图选择控件
 */

public class PopChoiceHousingStyleView extends FrameLayout {
    GalleryAdapter adapter;
    protected RecyclerView gallery_recycler;
    LinearLayoutManager linearLayoutManager;
    /**
     * Backing list for the adapter. Index 0 is drawn as the gallery entry rather than as a
     * picture, so whatever element sits there is not shown. setData appends, so a second call adds
     * duplicates.
     */
    private ArrayList<HousePic> mDatas = new ArrayList<>();
    /**
     * Position of the current selection, or -1 when nothing is chosen. It can point at a row whose
     * flag was toggled off, which is why OK also checks the flag.
     */
    private int mSelectIndex = -1;
    Button btnOk;

    public PopChoiceHousingStyleView(Context context) {
        super(context);
        setUpView();
    }

    public PopChoiceHousingStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    public PopChoiceHousingStyleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpView();
    }

    /**
     * Casts the view's context, so the view must be inflated with an Activity context or every
     * call that uses this throws ClassCastException.
     */
    private Activity getActivity() {
        return (Activity) getContext();
    }

    /**
     * @param datas 之前上传的以及selected的数据
     * @param cover 之前选中的cover
     */
    public void setData(ArrayList<HousePic> datas, String cover) {
        mDatas.addAll(datas);
        adapter = new GalleryAdapter();
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Row 0 is the gallery entry. It starts the selector on the hosting Activity for
                // one image, with request code 1001.
                if (pos == 0) {
                    openPickImageGallery(1, 1001);
                } else {
                    // Tapping the row that is already current flips its flag and recolours OK:
                    // true becomes false with the plain title colour, and false becomes true with
                    // the highlight colour.
                    if (mSelectIndex == pos) {
                        boolean selected = mDatas.get(pos).selected;
                        if (selected) {
                            btnOk.setTextColor(getActivity().getResources().getColor(R.color.selector_tab_title));
                        } else {
                            btnOk.setTextColor(getActivity().getResources().getColor(R.color.color_fd5056));
                        }
                        mDatas.get(pos).selected = !selected;
                        //点击数据, 反选
                    } else {
                        // Tapping a different row marks it and moves mSelectIndex, but the
                        // previous row keeps its true flag. Binding draws the selected icon only
                        // for mSelectIndex, so picking row 2 and then row 3 shows only row 3 as
                        // chosen.
                        mDatas.get(pos).selected = true;
                        mSelectIndex = pos;
                        btnOk.setTextColor(getActivity().getResources().getColor(R.color.color_fd5056));
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Preselects only the first picture whose url equals cover. With no match or an empty
        // cover, nothing is selected and OK keeps its layout colour.
        if (!TextUtils.isEmpty(cover)) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (cover.equals(mDatas.get(i).url)) {
                    mSelectIndex = i;
                    btnOk.setTextColor(getActivity().getResources().getColor(R.color.color_fd5056));
                    mDatas.get(mSelectIndex).selected = true;
                    // This scroll runs before the adapter is attached below. The layout manager
                    // keeps the pending position and applies it at the next layout.
                    linearLayoutManager.scrollToPosition(mSelectIndex);
                    break;
                }
            }
        }
        gallery_recycler.setAdapter(adapter);
    }

    private void setUpView() {
        LayoutInflater.from(getContext()).inflate(R.layout.pop_choice_housingstyle_view, this);
        gallery_recycler = (RecyclerView) findViewById(R.id.mHListView);
        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                getActivity().finish();
            }
        });

        btnOk = (Button) findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A result is sent only when a row is current and still flagged. Otherwise the
                // Activity finishes without setResult.
                if (mSelectIndex != -1 && mDatas.get(mSelectIndex).selected) {
                    Intent intent = new Intent();
                    intent.putExtra("extra_data", mDatas.get(mSelectIndex));
                    getActivity().setResult(Activity.RESULT_OK, intent);
                }
                getActivity().finish();
            }
        });

        gallery_recycler.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gallery_recycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * 打开图片选择控件
     */
    private void openPickImageGallery(int count, int requestCode) {
        MultiImageSelector.create()
                .showCamera(true)
                .count(count)
                .single()
                .start(getActivity(), requestCode);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageView selector;
        View emptyView;
        RelativeLayout imageContainer;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image);
            selector = (ImageView) itemView.findViewById(R.id.iv_selector);
            emptyView = itemView.findViewById(R.id.emptyView);
            imageContainer = (RelativeLayout) itemView.findViewById(R.id.rl_image);
        }
    }

    private class GalleryAdapter extends RecyclerView.Adapter {

        private OnItemClickListener listener;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemView((GalleryViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemView(parent, viewType);
        }

        /**
         * The click handler reads the position from the row's tag instead of a captured index,
         * because holders are reused. bindItemView refreshes the tag on every bind.
         */
        public GalleryViewHolder createItemView(ViewGroup parent, int viewType) {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_pop_choice_housingstyle, parent, false);
            GalleryViewHolder holder = new GalleryViewHolder(itemView);
            itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(itemView, (Integer) itemView.getTag());
                    }
                }
            });
            return holder;
        }

        public void bindItemView(GalleryViewHolder holder, int position) {
            if (position == 0) {
                //如果是第一个,显示相册入口
                holder.image.setImageResource(R.mipmap.icon_selected_from_gallery);
                // Scale type and selector visibility are set in both branches because a recycled
                // holder may still carry the other branch's settings.
                holder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.selector.setVisibility(GONE);
                holder.itemView.setTag(position);
            } else {
                holder.selector.setVisibility(VISIBLE);
                holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(getContext())
                        .load(mDatas.get(position).url)
                        .override(420, 420)
                        .into(holder.image);
                // Only the current row can show the selected icon, and only while its flag is
                // true; every other row gets the normal icon whatever its flag.
                if (mSelectIndex == position) {
                    if (mDatas.get(position).selected) {
                        holder.selector.setImageDrawable(getResources().getDrawable(R.mipmap.icon_upload_housingstyle_selected));
                    } else {
                        holder.selector.setImageDrawable(getResources().getDrawable(R.mipmap.icon_upload_housingstyle_normal));
                    }
                } else {
                    holder.selector.setImageDrawable(getResources().getDrawable(R.mipmap.icon_upload_housingstyle_normal));
                }
                holder.itemView.setTag(position);
            }
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }
    }
}
