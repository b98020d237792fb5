// Stand-in for App Inventor's ActivityStarter: StartActivity starts the Intent made of Action,
// DataUri, DataType, ExtraKey and ExtraValue, and raises a YailRuntimeError when no app on the device
// handles it.
package com.google.appinventor.components.runtime;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

/**
 * In this stub, StartActivity throws a YailRuntimeError when no app handles the Intent. App
 * Inventor's ActivityStarter instead reports that case through its screen's ErrorOccurred event.
 */
public class ActivityStarter implements Component {
    private final Form form;
    private String action = Intent.ACTION_MAIN;
    private String dataUri = "";
    private String dataType = "";
    private String extraKey = "";
    private String extraValue = "";

    public ActivityStarter(ComponentContainer container) {
        this.form = container.$form();
    }

    public void Action(String action) {
        this.action = action;
    }

    public void DataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    public void DataType(String dataType) {
        this.dataType = dataType;
    }

    public void ExtraKey(String extraKey) {
        this.extraKey = extraKey;
    }

    public void ExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public void StartActivity() {
        Intent intent = new Intent(this.action);
        intent.setDataAndType(this.dataUri.isEmpty() ? null : Uri.parse(this.dataUri), this.dataType.isEmpty() ? null : this.dataType);
        if (!this.extraKey.isEmpty()) {
            intent.putExtra(this.extraKey, this.extraValue);
        }
        try {
            this.form.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            throw new YailRuntimeError(("No app on this device handles " + this.action + " " + this.dataUri).trim(), "ActivityStarter");
        }
    }
}
