/*
 * Forwards one activity lifecycle event to a remote service. Each task records an event type and
 * its activity. When dispatched, it wraps the activity in an ObjectHolder and writes that holder
 * as a binder into a parcel, followed by the task's timestamp. It then sends the parcel under a
 * transaction code chosen by the event type. The host's service must be set before dispatch,
 * because it is null-checked and then cast to RemoteServiceProxy.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

import checks.Checks;

import holder.ObjectHolder;

public final class ActivityEventTask extends EventTask {
    // 0 started, 1 resumed, 2 paused, 3 stopped, 4 destroyed
    public final int eventType;
    public final ActivityLifecycleDispatcher owner;
    public final Activity activity;

    public ActivityEventTask(ActivityLifecycleDispatcher owner, Activity activity, int eventType) {
        // Passes the dispatcher's host to EventTask, so every task built by one dispatcher shares
        // that host.
        super(owner.host, true);
        this.eventType = eventType;
        // Every branch stores the same two fields, so any event type, including values outside 0
        // to 4, yields a task with owner and activity set.
        switch (eventType) {
            case 1:  this.owner = owner; this.activity = activity; break;
            case 2:  this.owner = owner; this.activity = activity; break;
            case 3:  this.owner = owner; this.activity = activity; break;
            case 4:  this.owner = owner; this.activity = activity; break;
            default: this.owner = owner; this.activity = activity; break;
        }
    }

    @Override
    public final void dispatchEvent() throws RemoteException {
        // Started, resumed, paused and stopped (0 to 3) each have their own transaction code;
        // destroyed (4) and any other value use the default branch. For example, eventType 2 from
        // onActivityPaused is sent with code 29.
        switch (eventType) {
            case 0: {
                // Fails before any parcel is obtained if the host has no service yet.
                final RemoteService delegate = owner.host.service; Checks.checkNotNull(delegate);
                final Activity activity = this.activity; final ObjectHolder wrapper = new ObjectHolder(activity); final long time = timestamp;
                // The parcel gets the binder first and the long timestamp inherited from EventTask
                // second.
                final RemoteServiceProxy client = (RemoteServiceProxy) delegate; final Parcel parcel = client.obtainParcel(); ParcelHelper.writeBinder(parcel, wrapper); parcel.writeLong(time); client.transact(parcel, 25); return;
            }
            case 1: {
                final RemoteService delegate = owner.host.service; Checks.checkNotNull(delegate);
                final Activity activity = this.activity; final ObjectHolder wrapper = new ObjectHolder(activity); final long time = timestamp;
                final RemoteServiceProxy client = (RemoteServiceProxy) delegate; final Parcel parcel = client.obtainParcel(); ParcelHelper.writeBinder(parcel, wrapper); parcel.writeLong(time); client.transact(parcel, 30); return;
            }
            case 2: {
                final RemoteService delegate = owner.host.service; Checks.checkNotNull(delegate);
                final Activity activity = this.activity; final ObjectHolder wrapper = new ObjectHolder(activity); final long time = timestamp;
                final RemoteServiceProxy client = (RemoteServiceProxy) delegate; final Parcel parcel = client.obtainParcel(); ParcelHelper.writeBinder(parcel, wrapper); parcel.writeLong(time); client.transact(parcel, 29); return;
            }
            case 3: {
                final RemoteService delegate = owner.host.service; Checks.checkNotNull(delegate);
                final Activity activity = this.activity; final ObjectHolder wrapper = new ObjectHolder(activity); final long time = timestamp;
                final RemoteServiceProxy client = (RemoteServiceProxy) delegate; final Parcel parcel = client.obtainParcel(); ParcelHelper.writeBinder(parcel, wrapper); parcel.writeLong(time); client.transact(parcel, 26); return;
            }
            default: {
                final RemoteService delegate = owner.host.service; Checks.checkNotNull(delegate);
                final Activity activity = this.activity; final ObjectHolder wrapper = new ObjectHolder(activity); final long time = timestamp;
                final RemoteServiceProxy client = (RemoteServiceProxy) delegate; final Parcel parcel = client.obtainParcel(); ParcelHelper.writeBinder(parcel, wrapper); parcel.writeLong(time); client.transact(parcel, 28); return;
            }
        }
    }
}
