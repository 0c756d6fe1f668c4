/*
 * Sends one activity event to the host's remote service as a binder call. The event is either a
 * creation with its saved state, or a save-state request that carries a BundleReceiver for the
 * answer. The constructor used decides the kind: receiver stays null for creation and savedState
 * stays null for the request. dispatchEvent then branches on receiver alone.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import checks.Checks;

import holder.ObjectHolder;

/**
 * Sends an activity's creation (code 27: activity, saved state, timestamp) or a save-state request
 * (code 31: activity, the receiver that gets the service's Bundle, timestamp).
 */
public final class ActivityTask extends EventTask {
    public final ActivityLifecycleDispatcher owner;
    public final Activity activity;
    public final Bundle savedState;
    public final BundleReceiver receiver;

    public ActivityTask(ActivityLifecycleDispatcher owner, Bundle savedState, Activity activity) {
        super(owner.host, true);
        this.owner = owner;
        this.activity = activity;
        this.savedState = savedState;
        this.receiver = null;
    }

    public ActivityTask(ActivityLifecycleDispatcher owner, Activity activity, BundleReceiver receiver) {
        super(owner.host, true);
        this.owner = owner;
        this.activity = activity;
        this.savedState = null;
        this.receiver = receiver;
    }

    @Override
    public final void dispatchEvent() throws RemoteException {
        // A service that is not a RemoteServiceProxy fails the cast below; run() catches the
        // ClassCastException and drops the event.
        final RemoteService delegate = owner.host.service; Checks.checkNotNull(delegate);
        final RemoteServiceProxy client = (RemoteServiceProxy) delegate;
        final Parcel parcel = client.obtainParcel();
        ParcelHelper.writeBinder(parcel, new ObjectHolder(activity));
        // The write order must match what the service reads for each code: activity, then saved
        // state or receiver, then timestamp.
        if (receiver == null) {
            parcel.writeBundle(savedState);
        } else {
            parcel.writeStrongBinder(receiver);
        }
        parcel.writeLong(timestamp);
        client.transact(parcel, receiver == null ? 27 : 31);
    }
}
