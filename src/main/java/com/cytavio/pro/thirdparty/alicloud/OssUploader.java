/*
 * Uploads one local file to an OSS bucket using STS temporary credentials from an ALiCloudModel,
 * and returns the object's public URL. The constructor builds the client and copies the bucket and
 * key prefix; upload() then names the object and sends it synchronously.
 */
package com.cytavio.pro.thirdparty.alicloud;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.cytavio.pro.net.entity.ALiCloudModel;
import com.cytavio.pro.util.AndroidUtils;

/**
 * 阿里云OSS图片上传
 */

public class OssUploader {

    private String bucketName;
    private String fileLoad;
    private OSSClient client;
    private UploadCallback callback;
    private String callBackUrl;
    private String folder;

    public OssUploader(Context context, ALiCloudModel model,String folder) {
        this(context,model,folder,null);
    }

    public OssUploader(Context context, ALiCloudModel model,String folder, UploadCallback callback) {
        this.callback = callback;
        // 使用STS的方式初始化OSSClient
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(model.access_key_id, model.access_key_secret, model.security_token);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // This switches on the OSS SDK's logging each time an uploader is built.
        OSSLog.enableLog();
        client = new OSSClient(context, model.endpoint, credentialProvider, conf);
        bucketName = model.bucketName;
        fileLoad = model.fileLoad;
        callBackUrl = model.callBackUrl;
        this.folder = folder;
    }

    public String upload(String path) throws ClientException, ServiceException {
        // Hashing the current time together with the path gives a different key on each call,
        // unless the same path is uploaded twice within the same millisecond.
        String md5 = AndroidUtils.getMD5("" + System.currentTimeMillis() + path);
        // No separator is inserted between the pieces, so fileLoad "app/" and folder "imgFYuan"
        // give "app/imgFYuan<md5>.jpg". The .jpg suffix is added whatever the file type.
        String objectKey = fileLoad + folder + md5 + ".jpg";
        String ossFinalPath = "";
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, path);
        ObjectMetadata metadata = new ObjectMetadata();
        put.setMetadata(metadata);
        //以下为上传
        ossFinalPath = client.presignPublicObjectURL(bucketName, objectKey);
        client.putObject(put);
        return ossFinalPath;
    }

    public interface UploadCallback {

    }

}
