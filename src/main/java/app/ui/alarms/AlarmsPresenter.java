package app.ui.alarms;

/**
 * The presenter an AlarmsView holds; AlarmsPresenterImpl is the one there is.
 */
public interface AlarmsPresenter {
}
