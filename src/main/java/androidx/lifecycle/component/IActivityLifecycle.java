package androidx.lifecycle.component;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** The app's own contract for a component that follows an activity's lifecycle. */
public interface IActivityLifecycle {

  void setActivity(FragmentActivity activity);

  void onCreate(Bundle savedInstanceState);

  void onRestoreInstanceState(Bundle savedInstanceState);

  void onStart();

  void onRestart();

  void onResume();

  void onWindowFocusChanged(boolean hasFocus);

  void onAttachedToWindow();

  void onPause();

  void onStop();

  void onDetachedFromWindow();

  void onDestroy();

  /** Returns whether the component consumed the back press. */
  boolean onBackPressed();

  void finish();

  void onNewIntent(Intent intent);

  void onActivityResult(int requestCode, int resultCode, Intent data);

  void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

  void onSaveInstanceState(Bundle outState);

  /** Returns the resources that the activity is to use. */
  Resources getResources(Resources resources);
}
