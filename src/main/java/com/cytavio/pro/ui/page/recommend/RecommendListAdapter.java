/*
 * Binds recommendation rows and runs the per-row actions that follow a click: deleting an item and
 * adding or editing its recommendation reason. A row click goes through HolderClickListener to the
 * ChildClickListener set here. Delete calls the server and removes the row. The comment buttons
 * open the activity's comment panel and install a CommentClickListener, whose publish click posts
 * the text and updates the row. Server calls report failures as a toast. On success they find the
 * row again by estate id, because positions may have changed while the request ran.
 */
package com.cytavio.pro.ui.page.recommend;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cytavio.pro.R;
import com.cytavio.pro.databinding.ActivityRecommendListBinding;
import com.cytavio.pro.databinding.ItemRecommendHouseBinding;
import com.cytavio.pro.net.controller.EstateController;
import com.cytavio.pro.util.KeyBoardUtils;
import com.cytavio.pro.util.StringUtils;
import com.cytavio.pro.util.ToastUtils;
import com.dalretec.doctor.ui.base.adapter.BaseRecyclerAdapter;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import java.util.List;

/**
 * 房源推荐管理
 *
 */
public class RecommendListAdapter extends BaseRecyclerAdapter<RecommendItemModel> {

    ActivityRecommendListBinding binding;
    private RecommendListActivity activity;

    public RecommendListAdapter(Context ctx, List<RecommendItemModel> list) {
        super(ctx, list);
        // The context must be a RecommendListActivity, because the next line needs its binding for
        // the comment panel.
        activity = mContext instanceof RecommendListActivity ?
                (RecommendListActivity) mContext : null;
        binding = activity.getBinding();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecommendHouseBinding b = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recommend_house,
                        parent, false);

        return new RecommendViewHolder(parent, b);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendViewHolder vHolder = (RecommendViewHolder) holder;
        RecommendItemModel model = mList.get(position);
        final int estateId = model.estateId;
        // A new listener is set on every bind, so the estate id and model it captures always match
        // the data now shown in the holder.
        vHolder.setItemClickListener(new RecommendViewHolder.ChildClickListener() {
            @Override
            public void onChildClick(int position, View view) {
                switch (view.getId()) {
                    // Adding a reason opens the panel empty. Modifying a reason prefills it with
                    // the model's current comment.
                    case R.id.tv_add_comment:
                        if (activity == null) return;
                        operateComment(estateId, null, position);
                        break;
                    case R.id.tv_delete:
                        deleteRecommendItem(estateId);
                        break;
                    case R.id.tv_modify_comment:
                        if (activity == null) return;
                        operateComment(estateId, model.comments, position);
                        break;
                }
            }
        });
        vHolder.bindData(model, position);
    }

    /**
     * The panel is shared by all rows. Each call replaces the panel's listener, so publishing
     * always targets the row that opened it last.
     */
    private void operateComment(final int estateId, String preComment, final int position) {
        binding.setVisible(true);
        final EditText etComment = binding.llComment.etComment;
        etComment.requestFocus();
        KeyBoardUtils.showSoftKeyboard(etComment);
        binding.setComment(preComment);
        binding.setListener(new CommentClickListener(this, position, estateId, etComment));
    }

    final void handleCommentAction(int position, int estateId, EditText commentInput, View view) {
        switch (view.getId()) {
            case R.id.tv_publish:
                // The text is read back from the binding, not from the EditText passed in. Empty
                // text only shows a prompt and leaves the panel open.
                if (StringUtils.isEmpty(binding.getComment())) {
                    ToastUtils.showShortToast("请填写理由");
                } else {
                    publishComment(position, estateId, binding.getComment());
                }
                break;

            // Tapping the mask closes the panel without publishing, and whatever text was typed
            // stays in the binding.
            case R.id.ll_mask:
                binding.setVisible(false);
                KeyBoardUtils.hideSoftKeyboard(commentInput);
                break;
        }

    }

    private void deleteRecommendItem(int estateId) {
        // Operation code 2 is sent together with the estate id. Nothing changes in the list until
        // the server replies with success.
        EstateController.<String>operateRecommendItem(2, estateId,
                String.class)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String msg, int reason) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onData(String response) {
                        // Only the first row with a matching estate id is removed. If none
                        // matches, for example because the row was already removed, nothing
                        // changes.
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).estateId == estateId) {
                                mList.remove(i);
                                notifyItemRemoved(i);
                                // Rows after the removed one now have lower positions. Rebinding
                                // them refreshes the positions their click listeners captured.
                                notifyItemRangeChanged(i, getItemCount());
                                break;
                            }
                        }
                    }
                });
    }

    private void publishComment(final int position, final int estateId, final String comment) {
        EstateController.<String>postComment(estateId, comment, String.class)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String msg, int reason) {
                        ToastUtils.showShortToast(msg);
                    }

                    @Override
                    public void onData(String response) {
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).estateId == estateId) {
                                // Setting the model's comment and rebinding that row makes
                                // fromModel switch the text to the "推荐理由: " form.
                                mList.get(i).comments = comment;
                                notifyItemChanged(i);
                                break;
                            }
                        }

                        // The panel and keyboard are closed only after a successful post. After a
                        // failure they stay open so the text can be sent again.
                        binding.setVisible(false);
                        KeyBoardUtils.hideSoftKeyboard(binding.llComment.etComment);

                    }
                });
    }

}
