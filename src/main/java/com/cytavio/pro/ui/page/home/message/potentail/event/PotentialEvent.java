/*
 * Event posted on EventBus after a customer is added from the list. It carries which update
 * happened, the row position and an id string. The event id is fixed at construction and readable
 * only through getEventId.
 */
package com.cytavio.pro.ui.page.home.message.potentail.event;

import com.cytavio.pro.thirdparty.eventbus.EventID;

public class PotentialEvent {

    private EventID eventId;
    public int position;
    public String customId;

    public PotentialEvent(EventID eventID, int position, String customId) {
        this.eventId = eventID;
        this.position = position;
        this.customId = customId;
    }

    public EventID getEventId() {
        return eventId;
    }
}
