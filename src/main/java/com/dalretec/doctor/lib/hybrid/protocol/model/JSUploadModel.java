/*
 * Plain data holder with four values: an integer event id, a page URI, a free-form JSON object of
 * params and a SpmParams object. Each value is read and written through a getter and setter that
 * store and return it as given, with no checks. The nested SpmParams class declares no fields.
 */
package com.dalretec.doctor.lib.hybrid.protocol.model;

import org.json.JSONObject;

public class JSUploadModel extends BaseHybridMode {

    private int eventId;
    private String pageUri;
    private JSONObject params;
    private SpmParams spmParams;

    public static class SpmParams {


    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public String getPageUri() {
        return pageUri;
    }

    public void setPageUri(String pageUri) {
        this.pageUri = pageUri;
    }

    public JSONObject getParams() {
        return params;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public SpmParams getSpmParams() {
        return spmParams;
    }

    public void setSpmParams(SpmParams spmParams) {
        this.spmParams = spmParams;
    }
}
