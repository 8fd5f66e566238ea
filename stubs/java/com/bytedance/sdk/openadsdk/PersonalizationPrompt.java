package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK: the personalised-ads prompt of a DislikeInfo (carries nothing). */
public class PersonalizationPrompt {
    PersonalizationPrompt() {
    }
}
