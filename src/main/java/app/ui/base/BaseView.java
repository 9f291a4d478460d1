/*
 * Contract for presenter-backed screens: accept a presenter, show a message, and expose the host
 * activity.
 */
package app.ui.base;

import android.app.Activity;

public interface BaseView<T> {
    void setPresenter(T presenter);
    void showMessage(String msg);
    Activity getActivity();
}
