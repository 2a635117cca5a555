// A request and its response under the names of the decompiled code (package requests).
package requests

interface Request

interface Response
