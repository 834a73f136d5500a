/*
 * Holds a fixed catalogue of sound tracks, each pairing a display name with a remote cover image
 * and a remote audio source. Callers get the whole catalogue from getData and then read name,
 * image and res from each entry; nothing here fetches or plays the addresses. Because the type is
 * Serializable, an entry can be passed whole between screens, for example as an Intent or Bundle
 * extra, and read back on the other side. Every call builds a fresh list of fresh objects, so no
 * state is shared between callers.
 */
package com.zenreria.zdzq.entity

import java.io.Serializable

/**
 * name is the label shown to the user, image is the cover picture address and res is the audio
 * stream address. As a data class, equality and hashCode use all three fields. Two entries with
 * the same name, such as the pair named 睡眠, are therefore not equal, because their image addresses
 * differ. The fields are var, so a caller can change an entry it holds. Since each getData call
 * makes new objects, such a change never shows up in a later call.
 */
data class Audio(var name: String, var image: String, var res: String ) : Serializable {
    companion object {

        /**
         * Returns a new read-only list of 24 entries in the order written below, so an index taken
         * from it keeps pointing at the same track only while that order stays unchanged. Names
         * are not unique: 睡眠, 工作 and 放松 each appear twice. Several audio sources are also reused:
         * the first and fifth entries point to the same stream, and so do the ninth and thirteenth
         * and the tenth and twenty-first. A lookup by name or by res can therefore match more than
         * one entry.
         */
        fun getData(): List<Audio> {

            // listOf fixes the size, so adding or removing a track means editing this list. Each
            // entry must supply all three non-null strings in the order name, image, res. Swapping
            // the image and res arguments would still compile, because both are plain strings.
            return listOf(
                Audio(
                    "下雨淅沥沥",
                    "https://gd-hbimg.huaban.com/1706fbe87d877e99c339621eee60a93239aceb80204ae-K4Ttaa_fw240webp",
                    "http://music.163.com/song/media/outer/url?id=2009019568.mp3"
                ),
                Audio(
                    "睡眠",
                    "https://gd-hbimg.huaban.com/0226e0b9bf94c34235868840238b170f4279b1b176fad-8vWG5V_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=2049556543.mp3"
                ),
                Audio(
                    "工作",
                    "https://gd-hbimg.huaban.com/ece6f261131cbfc268a03dbaa7a83ecacd16a1ed93891-TEqYQ9_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=2074102297.mp3"
                ),
                Audio(
                    "放松",
                    "https://gd-hbimg.huaban.com/a1af444cdf16539732bff2c4a4783dd42b98dd416d17c-s9DpOu_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=2051357764.mp3"
                ),
                Audio(
                    "下雨",
                    "https://gd-hbimg.huaban.com/13db8fb20bca79bb8afe30e14613a9c85fbc67ca13ec40-MRd2Q1_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=2009019568.mp3"
                ),
                Audio(
                    "睡眠",
                    "https://gd-hbimg.huaban.com/85a150977c257833a132d26a0a6b5370b4f4b205133b1-kdBgkb_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=2049556543.mp3"
                ),
                Audio(
                    "工作",
                    "https://gd-hbimg.huaban.com/d262849f357a0713ef18b017a21c8f92da60edae12c62-CxeFuH_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=2074102297.mp3"
                ),
                Audio(
                    "放松",
                    "https://gd-hbimg.huaban.com/223ccd6d3603ccbfb651902ea5ea66e49a236977618b9-4prUgm_fw240webp",
                    "http://music.163.com/song/media/outer/url?id=2051357764.mp3"
                ),
                Audio(
                    "助眠",
                    "https://gd-hbimg.huaban.com/3228d9486f23da1ad33e2aefb5e9ac79f68d6fdb1cffcb-y2z0jI_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=1310317457.mp3"
                ),
                Audio(
                    "养生",
                    "https://gd-hbimg.huaban.com/d6f64b32db27d2247f9b9c86c3f9c3d26b58fc741fef1-wjhnJs_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=1962056224.mp3"
                ),
                Audio(
                    "学习",
                    "https://gd-hbimg.huaban.com/bce39f231b1d93bea98ad828f7af4c2dd161e91a8cc2-lZGt4v_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=2049556461.mp3"
                ),
                Audio(
                    "雨声",
                    "https://gd-hbimg.huaban.com/32802f0833c1a715046057d75ff3c5d263f1566c73ca3-LXtmW3_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=1391047565.mp3"
                ),
                Audio(
                    "梦境漫步",
                    "https://gd-hbimg.huaban.com/50a905e70f87c4072163ce0ff6847da66783941be70ee-r1sldw_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=1310317457.mp3"
                ),
                Audio(
                    "宁静港湾",
                    "https://gd-hbimg.huaban.com/cfc05f8dfae926e811ee1206b11d128ad351722b16a9e-7gIHK2_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=1308484158.mp3"
                ),
                Audio(
                    "心灵绿洲",
                    "https://gd-hbimg.huaban.com/90bab640e7752396818b9575ba3a9ab9257b7a0ef8f50-Edc8vc_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=2077556781.mp3"
                ),
                Audio(
                    "悠享时光",
                    "https://gd-hbimg.huaban.com/7a7725e0031db5788883a6dcd53bff90429d228a46439-ivrmO2_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=2037958106.mp3"
                ),
                Audio(
                    "禅意空间",
                    "https://gd-hbimg.huaban.com/c452c51af790b1b94b1dbcd9c6c10d03da2ade1da5c28-Baj9iM_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=1859768578.mp3"
                ),
                Audio(
                    "舒缓旋律",
                    "https://gd-hbimg.huaban.com/e5f85899260391ec7f73b8d47b71394f0178d5bd4b958-Lo36nA_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=1310316555.mp3"
                ),
                Audio(
                    "呼吸角落",
                    "https://gd-hbimg.huaban.com/48f61fc44580bb9e5b586e0c80f5786332f26629159b8-mj9fvy_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=1391792711.mp3"
                ),
                Audio(
                    "静谧之音",
                    "https://gd-hbimg.huaban.com/6eddd8af673a0f27c7bbd25b05af3a48405c2db7caf92-NAgidc_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=1319422970.mp3"
                ),
                Audio(
                    "心灵休憩站",
                    "https://gd-hbimg.huaban.com/b73ec8b11bad59b5a9794947afabc48a98b422c41d33c-wDjcin_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=1962056224.mp3"
                ),
                Audio(
                    "悠然自得",
                    "https://gd-hbimg.huaban.com/6dbaca721dcfabfaa041a203907470175945599812cade-Q91D1J_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=1391047515.mp3"
                ),

                Audio(
                    "宁静禅思",
                    "https://gd-hbimg.huaban.com/1f23bd6606c7f3ce199602f9b8e3cb8bea36de2f3a40-bUJyZu_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=1894213360.mp3"
                ),
                Audio(
                    "心海泛舟",
                    "https://gd-hbimg.huaban.com/14e7c6e23c1dd0115fab2a51b8377381593b48035b82-oTCACI_fw658webp",
                    "http://music.163.com/song/media/outer/url?id=1894213373.mp3"
                )
            )


        }
    }


}
