// Stand-in for the vigame ad SDK's ad: its id and status.
package com.libAD;

public class ADParam {
    public static final int StatusNone = 0;
    public static final int StatusOpened = 1;
    public static final int StatusClosed = 2;

    private final String id;
    private final int status;

    public ADParam(String id, int status) {
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
