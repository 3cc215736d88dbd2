package com.google.apps.tiktok.account.api.controller;

/**
 * The account an activity shows and where it is in getting it: none yet, loading, ready or
 * failed. The account controller keeps it up to date.
 */
public final class ActivityAccountState {
  public static final int STATE_NONE = 0;
  public static final int STATE_LOADING = 1;
  public static final int STATE_READY = 2;
  public static final int STATE_ERROR = 3;

  private Object account;
  private int state = STATE_NONE;

  public final synchronized Object getAccount() {
    return this.account;
  }

  public final synchronized int getState() {
    return this.state;
  }

  public final synchronized void setLoading() {
    this.state = STATE_LOADING;
  }

  public final synchronized void setReady(Object account) {
    this.account = account;
    this.state = STATE_READY;
  }

  public final synchronized void setError() {
    this.account = null;
    this.state = STATE_ERROR;
  }
}
