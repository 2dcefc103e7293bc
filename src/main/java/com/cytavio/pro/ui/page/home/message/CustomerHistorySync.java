/*
 * Backfills chat entries for customers who have no RongIM conversation yet. It loads the customer
 * list from the server, asks RongIM for the local conversation list, drops customers whose target
 * id already has a conversation, and then walks the rest one at a time on the main thread. For
 * each one it requests up to 10 remote history messages. If any arrive, the first is posted on the
 * Rong EventBus; otherwise a greeting text is inserted locally and the inserted message is posted.
 * Each async callback starts the next customer, and the count goes to the caller's BaseObserver
 * once the list is used up.
 */
package com.cytavio.pro.ui.page.home.message;

import android.text.TextUtils;

import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.net.controller.CustomerController;
import com.cytavio.pro.net.entity.Customers;
import com.cytavio.pro.net.entity.User;
import com.cytavio.pro.thirdparty.rongcloud.manager.CustomerRongYunHelper;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.eventbus.EventBus;
import io.rong.imkit.model.Event;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class CustomerHistorySync {

    /**
     * Count reported at the end: the size of the filtered list. It includes every uncontacted
     * customer, whether history was found, a greeting was inserted or the insert failed. With 5
     * customers of whom 2 already have conversations, it becomes 3.
     */
    private int syncedCount = 0;

    /**
     * A failure in fetching customers or conversations goes to callback.onFailure; otherwise
     * callback.onData receives the count after the last customer is handled.
     */
    public void syncAllCustomers(BaseObserver<Integer> callback) {
        CustomerController.getCustomers()
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(new BaseObserver<List<Customers>>() {
                              @Override
                              public void onFailure(String msg, int code) {
                                  if (callback != null) {
                                      callback.onFailure(msg, code);
                                  }
                              }

                              @Override
                              public void onData(final List<Customers> customers) {

                                  // Nothing to sync: reports 0 without querying RongIM.
                                  if (customers == null || customers.size() == 0) {
                                      callback.onData(0);
                                      return;
                                  }

                                  RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback() {
                                      @Override
                                      public void onSuccess(Object o) {
                                          onConversations((List<Conversation>) o);
                                      }

                                      // Passes the whole customer list on, so customers who
                                      // already have a conversation can be dropped before any
                                      // history lookups.
                                      public void onConversations(List<Conversation> conversations) {
                                          syncUncontactedCustomers(conversations, customers, callback);
                                      }

                                      @Override
                                      public void onError(RongIMClient.ErrorCode e) {
                                          // A conversation-list error is reported with a fixed
                                          // message and code -101 instead of the RongIM error
                                          // code.
                                          if (callback != null) {
                                              callback.onFailure("服务器好像走丢了", -101);
                                          }
                                      }
                                  });
                              }
                          });
    }

    private void syncUncontactedCustomers(final List<Conversation> conversations,
                                          final List<Customers> customers,
                                          final BaseObserver<Integer> observer) {
        // The filtering runs on the io scheduler because it compares every customer with every
        // conversation; the history walk then starts on the main thread.
        Observable.just(customers)
                  .subscribeOn(Schedulers.io())
                  .map(new Function<List<Customers>, List<Customers>>() {
                      @Override
                      public List<Customers> apply(List<Customers> item) {
                          return excludeExistingConversations(conversations, item);
                      }
                  })
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new BaseObserver<List<Customers>>() {
                      @Override
                      public void onFailure(String msg, int code) {
                          if (observer != null) {
                              observer.onFailure(msg, code);
                          }
                      }

                      @Override
                      public void onData(List<Customers> data) {
                          beginHistoryCheck(data, observer);
                      }
                  });
    }

    /**
     * syncedCount is taken before the walk because checkNextCustomer consumes this same list with
     * remove(0) and leaves it empty at the end, so the list must allow removal.
     */
    private void beginHistoryCheck(List<Customers> customers, final BaseObserver<Integer> observer) {
        syncedCount = customers.size();
        checkNextCustomer(customers, observer);
    }

    /**
     * Handles one customer per call and is called again from inside the RongIM callbacks, so
     * customers are processed strictly in list order and never in parallel; an empty list ends the
     * walk and reports syncedCount.
     */
    private void checkNextCustomer(final List<Customers> customers, final BaseObserver<Integer> observer) {
        if (customers.size() == 0) {
            observer.onData(syncedCount);
        } else {
            // Takes the head of the list: with [A, B, C], A is handled here and the callbacks pass
            // on [B, C].
            final Customers customer = customers.remove(0);
            // Asks for at most 10 private-chat messages with this customer, passing 0 as the time
            // argument.
            RongIMClient.getInstance()
                        .getRemoteHistoryMessages(Conversation.ConversationType.PRIVATE,
                                                  customer.getTargetId(),
                                                  0L,
                                                  10,
                                                  new RongIMClient.ResultCallback() {
                                                      @Override
                                                      public void onSuccess(Object o) {
                                                          onHistoryLoaded((List<Message>) o);
                                                      }

                                                      @Override
                                                      public void onError(RongIMClient.ErrorCode e) {
                                                          // A history error is treated like an empty history,
                                                          // so the greeting is inserted.
                                                          insertHelloMessage(customer, customers, observer);
                                                      }

                                                      public void onHistoryLoaded(List<Message> history) {
                                                          if (history == null || history.size() == 0) {
                                                              insertHelloMessage(customer, customers, observer);
                                                          } else {
                                                              // Only the first returned message is posted, with 0
                                                              // as the remaining count, so listeners see the
                                                              // conversation without any local insert.
                                                              EventBus.getDefault()
                                                                      .post(new Event.OnReceiveMessageEvent(history.get(
                                                                                                                       0),
                                                                                                            0));
                                                              checkNextCustomer(customers, observer);
                                                          }
                                                      }
                                                  });
        }
    }

    /**
     * Inserts a greeting for a customer with no history, sent as the current user, then continues
     * the walk with the remaining list whether the insert succeeds or fails.
     */
    private void insertHelloMessage(final Customers customer,
                                    final List<Customers> remaining,
                                    final BaseObserver<Integer> callback) {
        User user = DRApplication.getInstance().getCurrentUser();
        // The Message is built only to carry the content and the timestamps; insertMessage below
        // receives its content and sent time as separate arguments.
        Message message = Message.obtain(customer.getTargetId(),
                                         Conversation.ConversationType.PRIVATE,
                                         buildHelloContent(customer));
        // 设置时间戳
        message.setSentTime(customer.gen_time);
        // Both times use the customer's gen_time, so the greeting is dated to that value rather
        // than to the time of the sync.
        message.setReceivedTime(customer.gen_time);
        RongIMClient.getInstance()
                    .insertMessage(Conversation.ConversationType.PRIVATE,
                                   customer.getTargetId(),
                                   user.getUserId(),
                                   message.getContent(),
                                   message.getSentTime(),
                                   new RongIMClient.ResultCallback() {
                                       @Override
                                       public void onSuccess(Object o) {
                                           onInserted((Message) o);
                                       }

                                       public void onInserted(Message message) {
                                           // The inserted message is announced the same way as a
                                           // found history message, so listeners learn of the new
                                           // conversation.
                                           EventBus.getDefault().post(new Event.OnReceiveMessageEvent(message, 0));
                                           checkNextCustomer(remaining, callback);
                                       }

                                       @Override
                                       public void onError(RongIMClient.ErrorCode e) {
                                           // A failed insert does not stop the walk, and the
                                           // customer is still included in syncedCount.
                                           checkNextCustomer(remaining, callback);
                                       }
                                   });
    }

    /**
     * The greeting text comes from CustomerRongYunHelper using the house name; the extra is set
     * only when houseName is non-empty, e.g. houseName "A" gives the extra "from=A".
     */
    private MessageContent buildHelloContent(Customers customer) {
        TextMessage textMessage = TextMessage.obtain(CustomerRongYunHelper.getHelloMessage(customer.houseName));
        if (!TextUtils.isEmpty(customer.houseName)) {
            textMessage.setExtra("from=" + customer.houseName);
        }
        return textMessage;
    }

    private List<Customers> excludeExistingConversations(List<Conversation> conversations, List<Customers> customers) {
        // With no conversations the same list instance is returned unfiltered; otherwise a new
        // list keeps customer order and drops each customer whose target id matches any
        // conversation's target id.
        if (conversations == null || conversations.size() == 0) {
            return customers;
        } else {
            List<Customers> filter = new ArrayList<>();
            for (int i = 0; i < customers.size(); i++) {
                Customers customer = customers.get(i);
                boolean found = false;
                for (int k = 0; k < conversations.size(); k++) {
                    Conversation conversation = conversations.get(k);
                    // TextUtils.equals is null-safe, so two null target ids count as a match and
                    // that customer is dropped.
                    if (TextUtils.equals(conversation.getTargetId(), customer.getTargetId())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    filter.add(customer);
                }
            }
            return filter;
        }
    }
}
