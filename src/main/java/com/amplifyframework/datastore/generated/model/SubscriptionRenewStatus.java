package com.amplifyframework.datastore.generated.model;
/** Auto generated enum from GraphQL schema. */
@SuppressWarnings("all")
public enum SubscriptionRenewStatus {
  WILL_RENEW,
  WILL_NOT_RENEW
}
