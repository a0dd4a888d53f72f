package aidl;

import android.os.IInterface;

// The browser's callback to the app; asBinder is what goes into the intent.
public interface CallbackInterface extends IInterface {
}
