/*
 * Memberless marker interface, implemented by NativeBannerRepository but not by DirectRepository.
 */
package ad.repository;

interface AdRepository {

}
