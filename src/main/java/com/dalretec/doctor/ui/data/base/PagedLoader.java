/*
 * Loads a paged list from either the server or the subclass's database read, and keeps the merged
 * result in items. load picks the source from network state and from the age of a timestamp stored
 * in SPUtils under getCacheKey. loadNext keeps reading from the database while loadedFromDb is
 * true, and otherwise asks the server for the next page. Every result goes through a ListObserver
 * whose mergeList calls mergeResult, which replaces items on refresh or appends unseen items when
 * paging, then fires onListChanged or onItemsAppended. A server response refreshes the timestamp
 * only when a value actually arrives.
 */
package com.dalretec.doctor.ui.data.base;

import com.dalretec.doctor.net.exception.ApiException;
import com.dalretec.doctor.ui.data.entity.DRListModel;
import com.dalretec.doctor.ui.data.entity.DRModel;
import com.dalretec.doctor.ui.data.observer.Callback;
import com.dalretec.doctor.ui.data.observer.ListObserver;
import com.cytavio.pro.util.LogUtils;
import com.dalretec.doctor.utils.NetUtil;
import com.dalretec.doctor.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 分页数据加载
 */
public abstract class PagedLoader<K extends DRListModel, M extends DRModel> extends BaseRequest<Callback<K>> {

    private boolean loading;
    /**
     * True while the last loadFromDb call returned true; loadNext reads it to choose between the
     * database and the server, and loadFromServer clears it.
     */
    private boolean loadedFromDb;
    /**
     * Merged list that replaceAll overwrites and appendUnique extends; if it is null, both return
     * 0 and change nothing.
     */
    public List<M> items = new ArrayList<>();
    /**
     * resolvePage sets this to 1 for a refresh, and mergeResult then advances it, so after one
     * refresh a later resolvePage(true) returns 2.
     */
    private int pageIndex;//当前页
    protected int pageSize = 20;//分页大小
    /**
     * Set to the size of a refresh batch, then raised by the raw size of each appended batch,
     * counted before duplicates are dropped.
     */
    private int loadCount;


    /**
     * 重置数据
     */
    public abstract void reset();

    /**
     * 从服务器加载数据
     */
    protected abstract void requestData(Observer<K> subscriber, boolean isLoadMore);

    /**
     * 数据改变回调
     */
    protected abstract void onListChanged(List<M> kvs, int orderId);

    /**
     * 从数据库加载数据
     */
    protected abstract boolean loadFromDb(Observer<K> subscriber);

    /**
     * 数据添加回调
     */
    protected abstract void onItemsAppended(List<M> kvs, int orderId);

    /**
     * 获取缓存有效时间
     */
    protected long getCacheDuration() {
        // 15 × 60 × 1000 = 900000 ms; isCacheExpired compares the stored timestamp's age with this
        // value.
        return 15 * 60 * 1000;
    }

    protected String getCacheKey() {
        // Both the timestamp written in stampOnSuccess and the expiry check use this key, so
        // loaders that keep this default share one timestamp.
        return "";
    }

    protected boolean isPrefetchEnabled() {
        // When true and the cache has expired, load also starts a database read beside the server
        // request; both use refresh observers, so whichever merges last replaces items.
        return true;
    }

    protected Comparator getComparator() {
        // A non-null result makes replaceAll sort the whole list, while appendUnique sorts only
        // the new batch before adding it.
        return null;
    }

    /**
     * 加载最新数据
     */
    public void load(Callback<K> cb) {
        loading = true;

        //有网络
        if (NetUtil.isNetworkConnected()) {
            //判断缓存是否过期
            if (isCacheExpired()) {
                // Expired cache: the server request starts first, each source getting its own
                // refresh observer.
                LogUtils.d("should update data,so get data from server");
                loading = false;
                //读取服务端
                loadFromServer(createObserver(false, cb));

                if (isPrefetchEnabled()) {
                    //同时读缓存
                    loadFromDb(createObserver(false, cb));
                }
            } else {
                LogUtils.d("should not update data,so get data from db");

                //加载数据库
                loadedFromDb = loadFromDb(createObserver(false, cb));
                //如果读缓存失败,则读服务端
                if (!loadedFromDb) {
                    // loadFromDb returned false, so fall back to the server; loadFromServer also
                    // resets loadedFromDb.
                    LogUtils.d("load db failed,so get data from server");
                    loadFromServer(createObserver(false, cb));
                }
            }
        } else {//无网络.读取数据库
            LogUtils.d("no network,so get data from db");
            // Offline: the flag records whether the database read started, so loadNext can keep
            // paging from it.
            loadedFromDb = loadFromDb(createObserver(false, cb));

            if (!loadedFromDb) {
                // With no database data, an ApiException is pushed through the same observer, so
                // BaseObserver's ApiException branch reports it through the callback's onFailure.
                Observable<K> subscriber = Observable.error(
                        new ApiException(
                                -100,
                                "似乎已断开与互联网的连接"
                        )
                );
                //如果读取缓存失败，抛出无网络异常。
                subscriber.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createObserver(false, cb));
            }
        }
    }

    /**
     * 创建默认类型观察者
     *
     * @param isAppend 是否为加载更多
     * @param cb       回调
     * @return 观察者
     */
    private Observer<K> createObserver(final boolean isAppend, Callback<K> cb) {
        // The isAppend flag captured here is the only thing that separates refresh results from
        // paging results in mergeResult.
        return new ListObserver<K>(cb) {
            @Override
            public int mergeList(List data, int order) {
                return mergeResult(isAppend, data, order);
            }
        };
    }

    /**
     * 加载下一页数据
     */
    public void loadNext(Callback<K> cb) {
        //连续滚动状态,判断是否为刚从缓存数据读取
        if (!loadedFromDb) {
            // Server paging: subscribeAppend wraps the observer, so a successful page also
            // refreshes the cache timestamp.
            LogUtils.d("getNextData,get data from db failed,so get next data from server");
            //如果读取缓存失败,则读取服务端数据
            subscribeAppend(createObserver(true, cb));
        } else {//读取缓存成功
            LogUtils.d("getNextData,get data from db success,so continue");
            //继续读取缓存
            loadedFromDb = loadFromDb(createObserver(true, cb));
            // Once loadFromDb returns false the flag stays false, so later loadNext calls skip the
            // database and go straight to the server.
            if (!loadedFromDb) {//如果缓存读取失败
                LogUtils.d("getNextData,load db failed,so get Next data from server");
                //则读取服务端数据
                subscribeAppend(createObserver(true, cb));
            }
        }
    }

    /**
     * 从服务端加载数据
     */
    public void loadFromServer(Observer<K> observer) {
        // A server load ends database paging, so later loadNext calls go to the server. The
        // timestamp is written only when the server returns data.
        loadedFromDb = false;
        subscribeFresh(stampOnSuccess(observer));
    }

    /**
     * Passes every event to the wrapped observer unchanged, but first writes the current time on
     * each onNext; an error or an empty completion leaves the timestamp as it was.
     */
    private Observer<K> stampOnSuccess(final Observer<K> observer) {
        return new Observer<K>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(K k) {
                SPUtils.getInstance().putLong(getCacheKey(), System.currentTimeMillis());
                observer.onNext(k);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }

    /**
     * 加载新数据
     */
    protected void subscribeFresh(Observer<K> subscriber) {
        // No stamping wrapper here, because loadFromServer has already added one before calling
        // this.
        requestData(subscriber, false);
    }

    /**
     * 追加数据
     */
    protected void subscribeAppend(Observer<K> subscriber) {
        // Append requests add the timestamp wrapper here, since loadNext calls this directly
        // rather than through loadFromServer.
        requestData(stampOnSuccess(subscriber), true);
    }


    /**
     * 判断缓存有效时间
     */
    protected boolean isCacheExpired() {
        // The test is strictly greater: stored 1000000 and now 1900000 gives an age of exactly
        // 900000, which is not expired, while now 1900001 is.
        return System.currentTimeMillis() - SPUtils.getInstance().getLong(getCacheKey())
                > getCacheDuration();
    }

    /**
     * 结果合并方法.存入回调
     *
     * @param isAppend  是否为加载更多
     * @param data      返回数据
     * @param orderId   当前分页页号
     * @return 结果合并后的数量
     */
    public int mergeResult(boolean isAppend, List<M> data, int orderId) {
        //当前为加载更多动作
        if (isAppend) {
            //如果是第一页数据，则累加数量和页码
            if (orderId == 1) {
                // Only batches tagged orderId 1 advance the page and the count, and ListObserver
                // always tags 1, so every appended batch does.
                pageIndex++;
                loadCount += data.size();
                LogUtils.d("-------- now add  mLoadNum = " + loadCount);
            }
            return appendUnique(data, orderId);
            //当前为下拉刷新动作
        } else {
            //累加页码，重置数量
            pageIndex++;
            // A refresh restarts the count at this batch's size and moves pageIndex on from the 1
            // set by resolvePage, so the next append requests page 2.
            loadCount = data.size();
            LogUtils.d("-------- now mLoadNum = " + loadCount);
            return replaceAll(data, orderId);
        }
    }

    /**
     * 顺序合并到集合尾部
     *
     * @param data    返回数据
     * @param orderId 当前分页页号
     * @return 新增数量
     */
    protected int appendUnique(List<M> data, int orderId) {
        List<M> current = this.items;
        if (current == null) {
            return 0;
        }

        List<M> added = new ArrayList<>();
        int addNum = 0;

        for (M m : data) {
            // Duplicates are judged with M.equals against the whole current list, so the work
            // grows with list size times batch size; repeats inside the batch itself are all kept.
            if (!current.contains(m)) {
                added.add(m);
                addNum++;
            }
        }

        if (getComparator() != null) {
            // Only the new batch is sorted, so the combined list is not re-sorted across the page
            // boundary.
            Collections.sort(added, getComparator());
        }

        current.addAll(added);
        // The caller's list is rewritten in place to the accepted items; ListObserver reads its
        // size afterwards, so its message reports the de-duplicated count.
        data.clear();
        data.addAll(added);
        onItemsAppended(added, orderId);

        return addNum;
    }

    /**
     * 新鲜数据替换所有落地数据
     *
     * @param freshData 新数据
     * @param orderId   当前分页页号
     * @return 当前集合长度
     */
    protected int replaceAll(List<M> freshData, int orderId) {
        List<M> current = this.items;
        if (current == null) {
            return 0;
        }

        // A null batch keeps the existing items, but they are still re-sorted and reported.
        if (freshData != null) {
            current.clear();
            current.addAll(freshData);
        }

        if (getComparator() != null) {
            Collections.sort(current, getComparator());
        }

        // Receives the live items list itself, and the method returns the new total rather than
        // the batch size.
        onListChanged(current, orderId);

        return current.size();
    }

    /**
     * 生成当前分页页号
     */
    protected int resolvePage(boolean isAppend) {
        // A refresh resets to page 1; an append keeps the index that mergeResult advanced.
        pageIndex = isAppend ? pageIndex : 1;
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }
}
