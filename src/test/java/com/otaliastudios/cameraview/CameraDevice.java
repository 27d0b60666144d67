/*
 * Stands in for the phone's camera in tests: a CameraView under Robolectric has no camera to
 * open, so this hands a picture to the view's listeners as the camera would once the shutter
 * fires. In the library's package for the view's listener list and PictureResult's builder.
 */
package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

/**
 * Fills a PictureResult.Stub with the given bytes, the JPEG format, a width-by-height size and the
 * back camera, builds the result from it and hands it to every listener in the view's list.
 */
public final class CameraDevice {
    private CameraDevice() {
    }

    /** The camera took a JPEG picture of this size. */
    public static void shoot(CameraView view, byte[] jpeg, int width, int height) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.data = jpeg;
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(width, height);
        stub.facing = Facing.BACK;
        PictureResult result = new PictureResult(stub);
        // Listeners are called in list order on the caller's thread; one that throws stops the
        // rest.
        for (CameraListener listener : view.mListeners) listener.onPictureTaken(result);
    }
}
