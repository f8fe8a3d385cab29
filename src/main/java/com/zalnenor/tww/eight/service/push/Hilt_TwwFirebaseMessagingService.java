package com.zalnenor.tww.eight.service.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zalnenor.tww.eight.App;

/**
 * Base of TwwFirebaseMessagingService: fills its @Inject fields from the app's graph before the
 * service handles anything.
 */
public abstract class Hilt_TwwFirebaseMessagingService extends FirebaseMessagingService {

  @Override
  public void onCreate() {
    App.get().getComponent().inject(this);
    super.onCreate();
  }
}
