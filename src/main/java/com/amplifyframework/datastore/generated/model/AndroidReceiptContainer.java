/*
 * Pairs two nullable strings, receiptData and signature, which the constructor sets once and
 * getters expose. Equality and hashing both read through those getters with the null-tolerant
 * ObjectsCompat helpers. Two containers holding the same pair, nulls included, are therefore equal
 * and hash alike, which lets them serve as map keys or set members.
 */
package com.amplifyframework.datastore.generated.model;

import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

/**
 * Immutable value holder for a Play purchase: the purchase JSON and its signature.
 */
@SuppressWarnings("all")
public final class AndroidReceiptContainer {
  private final @Nullable String receiptData;
  private final @Nullable String signature;
  public String getReceiptData() {
      return receiptData;
  }
  
  public String getSignature() {
      return signature;
  }
  
  public AndroidReceiptContainer(String receiptData, String signature) {
    this.receiptData = receiptData;
    this.signature = signature;
  }
  
  @Override
   public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if(obj == null || getClass() != obj.getClass()) {
        return false;
      } else {
      AndroidReceiptContainer other = (AndroidReceiptContainer) obj;
      return ObjectsCompat.equals(getReceiptData(), other.getReceiptData()) &&
              ObjectsCompat.equals(getSignature(), other.getSignature());
      }
  }
  
  @Override
   public int hashCode() {
    return ObjectsCompat.hash(getReceiptData(), getSignature());
  }
}
