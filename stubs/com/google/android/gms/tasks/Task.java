// Stand-in for Google Play services Tasks: the handle of an operation, already complete here; the app reads nothing from it.
package com.google.android.gms.tasks;

public class Task<TResult> {
}
