package com.dalretec.doctor.net.retrofit;

/**
 * A connection to the API server as the dependency graph hands it out (NetModule binds it to
 * {@link ApiHttpConnection}).
 */
public interface ApiConnection {
}
