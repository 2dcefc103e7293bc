// Stand-in for MultiImageSelector (renamed here docrabpro.multi_image_selector): lists the device's images (or takes a photo) and returns the chosen paths.
package docrabpro.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static final int REQUEST_CAMERA = 100;

    private final ArrayList<String> images = new ArrayList<>();
    private ListView listView;
    private Button doneButton;
    private int maxCount;
    private int mode;
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        boolean showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        root.addView(bar);
        if (showCamera) {
            Button cameraButton = new Button(this);
            cameraButton.setText("拍照");
            cameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCamera();
                }
            });
            bar.addView(cameraButton);
        }
        doneButton = new Button(this);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(checkedImages());
            }
        });
        if (mode == MODE_MULTI) {
            bar.addView(doneButton);
        }
        listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        loadImages();
        listView.setChoiceMode(mode == MODE_MULTI ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_NONE);
        // Each row shows the image's file path as plain text. The library shows a grid of
        // thumbnails instead.
        listView.setAdapter(new ArrayAdapter<>(this, mode == MODE_MULTI
                ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_1, images));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mode != MODE_MULTI) {
                    ArrayList<String> one = new ArrayList<>();
                    one.add(images.get(position));
                    finishWith(one);
                } else if (listView.getCheckedItemCount() > maxCount) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(MultiImageSelectorActivity.this, "最多选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
                }
                updateDoneButton();
            }
        });
        updateDoneButton();
    }

    /**
     * The device's images, newest first.
     */
    private void loadImages() {
        // One query lists all images on the device, with no grouping by folder. The library lets
        // the user switch between image folders.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    images.add(path);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private ArrayList<String> checkedImages() {
        ArrayList<String> result = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; checked != null && i < checked.size(); i++) {
            if (checked.valueAt(i)) {
                result.add(images.get(checked.keyAt(i)));
            }
        }
        return result;
    }

    private void updateDoneButton() {
        doneButton.setText("完成(" + listView.getCheckedItemCount() + "/" + maxCount + ")");
    }

    private void openCamera() {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        cameraFile = new File(dir, "multi_image_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
            ArrayList<String> result = mode == MODE_MULTI ? checkedImages() : new ArrayList<String>();
            if (result.size() >= maxCount && !result.isEmpty()) {
                result.remove(result.size() - 1);
            }
            result.add(cameraFile.getAbsolutePath());
            finishWith(result);
        }
    }

    private void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }
}
