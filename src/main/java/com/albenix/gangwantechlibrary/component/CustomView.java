package com.albenix.gangwantechlibrary.component;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A list row or item built in code. The subclass inflates its layout into this view in init and
 * shows one T in setData, which keeps it in data.
 */
public abstract class CustomView<T> extends FrameLayout {

    protected Context context;
    protected T data;

    public CustomView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    protected abstract void init(Context context);

    public abstract void setData(T data);

    public T getData() {
        return data;
    }
}
