/*
 * Camera screen that takes the photo by itself once the phone is held level. Rotation-vector
 * readings become a bubble offset in pixels; while both axes stay within OK_ZONE, a countdown
 * runs, and any tilt beyond it cancels the countdown. When the countdown ends, or the capture
 * button is pressed, sensing stops and a picture is written to the path given as "IMAGEPATH" and
 * previewed. Retry resumes sensing, and validate returns the file as "result" with RESULT_OK. The
 * camera and the sensor are started in onResume and stopped in onPause.
 */
package com.pelrofen.common.activities;

import android.content.Intent;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.pelrofen.common.R;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class CameraActivity extends AppCompatActivity implements SensorEventListener {

    /**
     * Largest bubble offset, in pixels on each axis, that still counts as level.
     */
    public static final int OK_ZONE = 50;
    private SensorManager mSensorManager;
    private CameraView cameraView;
    private ImageView bubbleIv;
    private TextView bubbleTv;
    private ImageButton flash;
    private String imagePath;
    private File pictureFile;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        cameraView = findViewById(R.id.camera);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                // The file must already exist at imagePath; this listener does not create it and
                // drops the picture if it is missing.
                pictureFile = new File(imagePath);
                if (!pictureFile.exists()) {
                    Timber.e("Error creating media file, check storage permissions");
                    return;
                }
                final ImageView photoPreview = findViewById(R.id.photo_preview_iv);
                // toFile writes asynchronously and its callback replaces pictureFile; toBitmap
                // decodes a copy of at most 1024×1024 for the preview.
                result.toFile(pictureFile, file -> pictureFile= file);
                result.toBitmap(1024, 1024, bitmap -> {
                    photoPreview.setImageBitmap(bitmap);
                    findViewById(R.id.camera_preview_ll).setVisibility(View.VISIBLE);
                });
            }
        });
        findViewById(R.id.button_capture).setOnClickListener(v -> {
            // Manual capture stops the sensor and cancels the countdown, so onFinish cannot take a
            // second picture.
            stopSensorListener();
            cTimer.cancel();
            timerOn = false;
            cameraView.takePicture();
        });
        findViewById(R.id.retry_photo).setOnClickListener(v -> {
            // Retry resumes sensing; the countdown restarts the next time the phone is level,
            // because timerOn was cleared when shooting began.
            startSensorListener();
            findViewById(R.id.camera_preview_ll).setVisibility(View.INVISIBLE);
        });
        findViewById(R.id.validate_photo).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("result", pictureFile);
            setResult(RESULT_OK, intent);
            finish();
        });
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        findViewById(R.id.cancel_camera).setOnClickListener(v -> onBackPressed());

        // Every sensor on the device is only logged here.
        List<Sensor> allSensors = mSensorManager.getSensorList(Sensor.TYPE_ALL);
        for (int i = 0; i < allSensors.size(); i++)
        {
            Timber.d("%s", allSensors.get(i));
        }

        bubbleIv = findViewById(R.id.bubble_iv);
        bubbleTv = findViewById(R.id.bubble_tv);
        if(getIntent().getExtras() != null){
            imagePath = getIntent().getExtras().getString("IMAGEPATH");
        }

        flash = findViewById(R.id.flash);
        flash.setOnClickListener(v -> {
            flash.setSelected(!flash.isSelected());
            cameraView.setFlash(flash.isSelected() ? Flash.ON : Flash.OFF);
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Set while the countdown runs, so level readings arriving on each sensor event do not restart
     * it.
     */
    boolean timerOn = false;

    /**
     * The countdown lasts 2600 ms and ticks every 800 ms. Remaining times near 2600, 1800 and 1000
     * ms show 2600/800 = 3, 1800/800 = 2 and 1000/800 = 1 under integer division.
     */
    CountDownTimer cTimer = new CountDownTimer(2600, 800) {
        public void onTick(long millisUntilFinished) {
            Timber.d("Tick %s", millisUntilFinished);
            bubbleTv.setText(String.format("%s", millisUntilFinished/800));
        }
        // The sensor is stopped before shooting so that a later level reading cannot start another
        // countdown.
        public void onFinish() {
            bubbleTv.setText(String.format("%s", "OK"));
            stopSensorListener();
            cameraView.takePicture();
        }
    };

    /**
     * Reused buffers for the rotation matrix and the three orientation angles, so each sensor
     * event allocates no new arrays.
     */
    float[] rMat = new float[9], orientation = new float[3];

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        // Screen width in pixels scales the tilt angles into a bubble offset.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(rMat, sensorEvent.values);
            float[] findOrientationR = SensorManager.getOrientation(rMat, orientation);
            // Scale roll and pitch (radians) to a bubble offset in pixels
            float roll = findOrientationR[2] * width/2;
            // Example: a roll of 0.1 rad on a screen 1080 px wide gives 0.1 × 540 = 54 px, just
            // outside OK_ZONE.
            float pitch = -findOrientationR[1] * width/2;
            checkInclination(roll, pitch);
        }

    }

    /**
     * The roll gives the horizontal offset and the pitch the vertical one; tilt outside OK_ZONE
     * resets the countdown.
     */
    private void checkInclination(float offsetX, float offsetY) {
        // If either axis is outside the zone, the bubble follows the tilt and turns red, and the
        // countdown and its label are reset.
        if ((Math.abs(offsetX)>OK_ZONE)||(Math.abs(offsetY)>OK_ZONE)) {
            bubbleIv.setTranslationX(offsetX);
            bubbleIv.setTranslationY(offsetY);
            bubbleIv.setColorFilter(getResources().getColor(R.color.red));
            cTimer.cancel();
            timerOn = false;
            bubbleTv.setText("");
        }else {
                // When level, the bubble is centred and takes the primary colour; startTimer does
                // nothing if a countdown is already running.
                bubbleIv.setTranslationX(0);
                bubbleIv.setTranslationY(0);
                bubbleIv.setColorFilter(getResources().getColor(R.color.drawable_theme_primary));
                startTimer();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    private void startTimer() {
        if (!timerOn) {
            cTimer.start();
            timerOn = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.open();
        startSensorListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.close();
        stopSensorListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraView.destroy();
    }

    private void startSensorListener() {
        // Devices without a rotation-vector sensor get no listener, so only the capture button can
        // take a picture.
        Sensor mRotationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (mRotationSensor != null) {
            mSensorManager.registerListener(this, mRotationSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void stopSensorListener() {
        // Removes this listener from every sensor it was registered for.
        mSensorManager.unregisterListener(this);
    }

}
