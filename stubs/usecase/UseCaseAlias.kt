// CameraX's UseCase under the name usecase.UseCase.
package usecase

typealias UseCase = androidx.camera.core.UseCase
