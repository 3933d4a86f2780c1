// Stand-in for androidx.activity 1.2's ActivityResultLauncher. PictureSelector names it in one forResult overload,
// so javac needs the type to choose the overload the code calls; the pinned androidx.activity 1.1.0 has no such class
// (newer versions fail Debian's aapt). Nothing in the app launches one.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
}
