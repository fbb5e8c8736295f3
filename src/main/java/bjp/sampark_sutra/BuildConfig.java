package bjp.sampark_sutra;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
