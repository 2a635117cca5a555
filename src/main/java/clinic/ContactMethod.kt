package clinic

/** How a clinic takes digital contact: an e-mail address, or a KakaoTalk link (Korean clinics). */
enum class ContactMethod {
    EMAIL,
    KAKAO_TALK,
}
