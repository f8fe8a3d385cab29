// Stand-in for Firebase Cloud Functions (see FirebaseFunctions): what a callable gave back, which the
// app never reads.
package com.google.firebase.functions

class HttpsCallableResult internal constructor()
