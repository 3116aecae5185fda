package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/** Receives the answer to a USB permission request (CommonUtils.USB_PERMISSION) and hands on the device and whether access was granted. */
public final class UsbPermissionReceiver extends RegisteredReceiver {
    public final Function2 onResult;

    public UsbPermissionReceiver(Function2 onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!CommonUtils.USB_PERMISSION.equals(intent.getAction())) {
            return;
        }
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        this.onResult.invoke(device, intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
    }
}
