/* Stand-in for the game's native library (cocos2d-x engine and game code on a phone): it implements
 * JniHelper.payResultNative and logs what it receives through android.util.Log. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_valritro_crazybird_mm2015_JniHelper_payResultNative(JNIEnv *env, jclass clazz, jint result, jint feeType)
{
	char text[64];
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	snprintf(text, sizeof text, "payResultNative result=%d feeId=%d", (int) result, (int) feeType);
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, text));
}
