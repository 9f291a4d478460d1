/*
 * Updates a presenter pushes to an alarm form: bedtime, editability, songs and reminder.
 */
package app.alarm.view.form;

import app.audio.model.AudioItem;

import java.util.List;

public interface AlarmView {
    void setBedtimeEnabled(boolean enabled);

    void setEditable(boolean editable);

    void setSongs(List<AudioItem> list);

    void showReminder();
}
