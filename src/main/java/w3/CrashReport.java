/*
 * Holds sdkVersion, gmpAppId and platform in public final fields, which ReportJsonTransform reads
 * by reflection.
 */
package w3;

public final class CrashReport {
	public final String sdkVersion;
	public final String gmpAppId;
	public final int platform;

	public CrashReport(String sdkVersion, String gmpAppId, int platform) {
		this.sdkVersion = sdkVersion;
		this.gmpAppId = gmpAppId;
		this.platform = platform;
	}
}
