/*
 * Stand-in for a Firebase Realtime Database path (see FirebaseDatabase).
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DatabaseReference {

    private final Map<String, Object> values;
    private final String path;

    DatabaseReference(Map<String, Object> values, String path) {
        this.values = values;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(values, path.isEmpty() ? name : path + "/" + name);
    }

    public Task<Void> setValue(Object value) {
        synchronized (values) {
            values.put(path, value);
        }
        return Tasks.forResult(null);
    }

    /**
     * The value stored at this path; the real client reads it through listeners instead.
     */
    public Object getValue() {
        synchronized (values) {
            return values.get(path);
        }
    }
}
