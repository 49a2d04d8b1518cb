package com.dravadex.yunduoketang.net.subsciber;

import android.widget.Toast;

import com.dravadex.yunduoketang.YunApplation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands each reply to onHandleSuccess. An error is shown to the user and then ends the call like
 * a completion, so screens that close their progress dialog in onComplete do so either way.
 */
public abstract class BaseSubscriber<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onHandleSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(YunApplation.getInstance(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        onComplete();
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onHandleSuccess(T t);
}
