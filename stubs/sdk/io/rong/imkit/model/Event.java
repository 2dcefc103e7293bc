// Stand-in for the RongCloud IM SDK: events posted on io.rong.eventbus.EventBus.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class Event {

    public static class OnReceiveMessageEvent {
        private final Message message;
        private final int left;

        public OnReceiveMessageEvent(Message message, int left) {
            this.message = message;
            this.left = left;
        }

        public Message getMessage() {
            return message;
        }

        public int getLeft() {
            return left;
        }
    }
}
