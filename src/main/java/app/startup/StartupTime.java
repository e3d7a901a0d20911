/*
 * Immutable value that holds three millisecond readings, each from a different clock, taken for
 * one startup; equality, hashing and the string form all use every field, so two instances match
 * only when all three readings match.
 */
package app.startup;

public final class StartupTime {
  public final long epochMillis;
  public final long elapsedRealtime;
  public final long uptimeMillis;

  public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
    this.epochMillis = epochMillis;
    this.elapsedRealtime = elapsedRealtime;
    this.uptimeMillis = uptimeMillis;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    // A null argument fails this test, so equals returns false for null.
    if (o instanceof StartupTime) {
      StartupTime that = (StartupTime) o;
      return (this.epochMillis == that.epochMillis)
          && (this.elapsedRealtime == that.elapsedRealtime)
          && (this.uptimeMillis == that.uptimeMillis);
    } else return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    // The compound assignment narrows the long to int, so folding the high 32 bits into the low
    // ones lets both halves affect the hash.
    h ^= (epochMillis >>> 32) ^ epochMillis;
    // Multiplying between fields makes the order matter and wraps on int overflow.
    h *= 1000003;
    h ^= (elapsedRealtime >>> 32) ^ elapsedRealtime;
    h *= 1000003;
    h ^= (uptimeMillis >>> 32) ^ uptimeMillis;
    return h;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("StartupTime{");
    sb.append("epochMillis=").append(epochMillis);
    sb.append(", elapsedRealtime=").append(elapsedRealtime);
    sb.append(", uptimeMillis=").append(uptimeMillis);
    return sb.append("}").toString();
  }
}
