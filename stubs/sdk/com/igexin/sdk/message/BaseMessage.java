// Stand-in for the Getui push SDK: base of the messages handed to GTIntentService.
package com.igexin.sdk.message;

import java.io.Serializable;

public class BaseMessage implements Serializable {
}
