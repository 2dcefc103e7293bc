/*
 * Uploads the local files in a path list to OSS in parallel and returns every path, in its
 * original order, as a URL. Each local path becomes an UploadTask on a four-thread pool; the task
 * builds its own OssUploader and returns a Pair2 of the local path and its URL. mapResults then
 * swaps each path for its URL by matching keys, and leaves non-local paths as given. The pool is
 * shut down in the finally block whether or not the uploads succeed.
 */
package com.cytavio.pro.thirdparty.alicloud;

import android.content.Context;

import com.cytavio.pro.net.entity.ALiCloudModel;
import com.cytavio.pro.ui.view.Pair2;
import com.cytavio.pro.util.CompressUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 上传
 */
public class BatchUploader {
    private List<String> paths;
    private Context context;
    private ALiCloudModel model;

    public BatchUploader(Context context, ALiCloudModel model, List<String> paths) {
        this.context = context;
        this.model = model;
        this.paths = paths;
    }

    public Observable<String> uploadAll() {
        //创建一个线程池
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Callable<Pair2>> tasks = new ArrayList<>();
        List<Future<Pair2>> results;
        List<String> remotePaths = new ArrayList<>();
        Throwable failure;
        for (String path : paths) {
            // Only local files become tasks; anything else reaches the output unchanged through
            // mapResults.
            if (CompressUtil.isLocalPath(path)) {
                tasks.add(new UploadTask(path));
            } else {
                remotePaths.add(path);
            }
        }
        try {
            // invokeAll blocks until every task finishes, so all uploading happens during the
            // uploadAll() call itself, not on subscription.
            results = pool.invokeAll(tasks);
            // If any upload failed or the wait was interrupted, the error is emitted instead of a
            // partial list.
            return Observable.fromIterable(mapResults(results, paths));
        } catch (InterruptedException e) {
            e.printStackTrace();
            failure = e;
        } catch (ExecutionException e) {
            e.printStackTrace();
            // The task's own exception is unwrapped so subscribers see the upload error rather
            // than the wrapper.
            failure = e.getCause() != null ? e.getCause() : e;
        } finally {
            shutdownPool(pool);
        }
        return Observable.error(failure);
    }

    public class UploadTask implements Callable<Pair2> {
        private String path;

        public UploadTask(String path) {
            this.path = path;
        }

        @Override
        public Pair2 call() throws Exception {
            return uploadPath();
        }

        public Pair2 uploadPath() throws Exception {
            // Paths containing imgFXing go to that folder; all others go to imgFYuan.
            OssUploader uploader = new OssUploader(context, model, path.contains("imgFXing") ? "imgFXing" : "imgFYuan");
            return new Pair2<>(path, uploader.upload(path));
        }
    }

    private List<String> mapResults(List<Future<Pair2>> results, List<String> originPaths) throws InterruptedException, ExecutionException {
        List<String> imgUrls = new ArrayList<>();
        for (String originPath : originPaths) {
            boolean found = false;
            for (Future<Pair2> future : results) {
                if (future.get().getKey().equals(originPath)) {
                    found = true;
                    String imgUrl = (String) future.get().getValue();
                    imgUrls.add(imgUrl);
                    break;
                }
            }
            if (!found) {
                imgUrls.add(originPath);
            }
        }
        return imgUrls;
    }

    //关闭线程池
    public void shutdownPool(ExecutorService pool) {
        pool.shutdown();
        try {
            // Waits up to one second, then interrupts running tasks and waits one more second; if
            // interrupted, it forces shutdown and restores the thread's interrupt flag.
            if (!pool.awaitTermination(1, TimeUnit.SECONDS)) {
                pool.shutdownNow();
                pool.awaitTermination(1, TimeUnit.SECONDS);
            }
        } catch (InterruptedException e) {
            pool.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

}
