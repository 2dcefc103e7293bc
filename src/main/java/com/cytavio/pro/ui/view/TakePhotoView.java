/*
 * Choice panel that inflates its own layout in every constructor and finishes its host Activity on
 * each click. The camera entry returns status 1 and the picture entry returns status 2, both in a
 * RESULT_OK intent. Cancel finishes without setting a result.
 */
package com.cytavio.pro.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavio.pro.R;
import com.cytavio.pro.ui.click.SingleClickListener;

public class TakePhotoView extends FrameLayout {
    public TakePhotoView(Context context) {
        super(context);
        initViews();
    }

    public TakePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TakePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(getContext()).inflate(R.layout.pop_layout_takephoto, this);
        findViewById(R.id.layout_camera).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The view's context must be the Activity itself; a wrapped context makes this
                // cast throw.
                Activity context = (Activity) TakePhotoView.this.getContext();
                Intent intent = new Intent();
                intent.putExtra("status", 1);
                // setResult must come before finish, or the caller will not receive the status
                // extra.
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            }
        });
        findViewById(R.id.layout_picture).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Activity context = (Activity) TakePhotoView.this.getContext();
                Intent intent = new Intent();
                intent.putExtra("status", 2);
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            }
        });
        // No setResult call here, so the caller sees RESULT_CANCELED unless a result was set
        // earlier.
        findViewById(R.id.btnCancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ((Activity)TakePhotoView.this.getContext()).finish();
            }
        });
    }
}
