#!/usr/bin/env python3
"""Writes the app's raw resources and model assets in their plainest working form (run by hand from the
project root; the files it writes are committed):

  src/main/res/raw/  torso mesh and its data, dorsum mesh and its data, quad shaders, demo ZIP
  src/main/assets/   the five model files read by the TensorFlow Lite stand-in (stubs/org/tensorflow/lite)

Formats (what the app's loaders read):
  OBJ (.obj)        'v x y z', 'vt u v', 'vn x y z', 'f a/b[/c] ...' with single spaces, 1-based triangles
  matrix            AppHelpers.loadMatrixFromRaw: one row per line, numbers split by ','; read with 'transposed'
                    (the templates, the mean and the PCA) the file holds one column per line
  ints, doubles     AppHelpers.loadIntArray / loadDoubleArray, rawresources.readIntArray: numbers split by ','
  field_uv          CSV lines of doubles (read by TextureComputeTask itself)
  dorsum_weights    one line per weighted vertex: 'index x y z' (0-based vertex index, displacement)
  demo ZIP          the breast_demo tree that MainActivity unzips into filesDir

The torso mesh (mm, y up, facing +z) is a grid whose vertex order puts the vertices that the app's code names
by index (CalibrationFitter's 55 landmarks, ProjectionRenderer's nipples and axes, ObjModelLoader's texture
centres) at matching places on the body. The landmark model's points are those landmarks as a centred camera
sees them.
"""
import io, math, os, struct, zipfile, zlib

RAW = "src/main/res/raw"
ASSETS = "src/main/assets"

# ---------------------------------------------------------------- torso
NX, NY = 54, 60                      # 3240 vertices: CalibrationFitter reads vertex 3216
X0, X1, Y0, Y1 = -190.0, 190.0, -260.0, 160.0
NIPPLE_Y, NIPPLE_X = -60.0, 95.0     # +x is the patient's left


def surface(x, y, left=45.0, right=45.0):
    z = 110 * math.sqrt(max(0.0, 1 - (x / 200) ** 2))
    z += left * math.exp(-((x - NIPPLE_X) ** 2 + (y - NIPPLE_Y) ** 2) / (2 * 45 ** 2))
    z += right * math.exp(-((x + NIPPLE_X) ** 2 + (y - NIPPLE_Y) ** 2) / (2 * 45 ** 2))
    return z


grid = [(X0 + (X1 - X0) * i / (NX - 1), Y0 + (Y1 - Y0) * j / (NY - 1)) for j in range(NY) for i in range(NX)]
V = len(grid)

LANDMARK_VERTICES = [27, 118, 109, 107, 1030, 1123, 1143, 1103, 1150, 1076, 2351, 980, 2674, 986, 2408, 997, 585,
                     2305, 2957, 1956, 3030, 3043, 2896, 3050, 1891, 1898, 822, 261, 1307, 919, 164, 1175, 586, 782,
                     1793, 786, 1801, 2799, 3131, 3216, 3149, 953, 2689, 2577, 2490, 2138, 2669, 613, 1632, 623, 1641,
                     844, 838, 1709, 664]


def ring(cx, n, r=70.0):
    return [(cx + r * math.cos(2 * math.pi * k / n), NIPPLE_Y + r * math.sin(2 * math.pi * k / n)) for k in range(n)]


# where each landmark sits (BreastLineComputation: 0-4, 10-17, 42-45 and 5-9, 18-25, 37-40 outline the two
# breasts, 41 lies between them, 46-48 above them)
places = {}
for idx, p in zip([0, 1, 2, 3, 4, 10, 11, 12, 13, 14, 15, 16, 17, 42, 43, 44, 45], ring(-NIPPLE_X, 17)):
    places[idx] = p
for idx, p in zip([5, 6, 7, 8, 9, 18, 19, 20, 21, 22, 23, 24, 25, 37, 38, 39, 40], ring(NIPPLE_X, 17)):
    places[idx] = p
places[41] = (0.0, NIPPLE_Y)
places.update({46: (-60.0, 60.0), 47: (0.0, 70.0), 48: (60.0, 60.0), 27: (150.0, -100.0), 28: (-150.0, -100.0)})
for k, idx in enumerate([26, 29, 30, 31, 32, 33, 34, 35, 36]):
    places[idx] = (-150 + 300 * k / 8, -200.0)
for k, idx in enumerate(range(49, 55)):
    places[idx] = (-150 + 300 * k / 5, 120.0)

named = {LANDMARK_VERTICES[i]: places[i] for i in range(55)}
named.update({1208: (NIPPLE_X, NIPPLE_Y), 1267: (-NIPPLE_X, NIPPLE_Y),      # ProjectionRenderer nipples
              248: (-85.0, NIPPLE_Y), 175: (105.0, NIPPLE_Y),                # and their mirror points
              139: (0.0, 100.0), 253: (0.0, -150.0),                         # its x axis (vertical)
              2025: (NIPPLE_X, NIPPLE_Y + 8), 2026: (NIPPLE_X - 8, NIPPLE_Y), 2027: (NIPPLE_X + 8, NIPPLE_Y),
              1063: (-NIPPLE_X, NIPPLE_Y + 8), 1064: (-NIPPLE_X - 8, NIPPLE_Y), 1065: (-NIPPLE_X + 8, NIPPLE_Y)})


def place(points, named):
    """order[final index] = grid vertex, with each named index on the grid vertex nearest its place."""
    order = list(range(len(points)))
    where = list(range(len(points)))          # grid vertex -> final index
    taken = set()
    for idx, (x, y) in named.items():
        g = min((g for g in range(len(points)) if g not in taken),
                key=lambda g: (points[g][0] - x) ** 2 + (points[g][1] - y) ** 2)
        taken.add(g)
        j = where[g]
        order[idx], order[j] = order[j], order[idx]
        where[order[idx]], where[order[j]] = idx, j
    return order


order = place(grid, named)
pos = [grid[g] for g in order]                 # (x, y) of each final vertex index
final_of = {g: i for i, g in enumerate(order)}
torso = [(x, y, surface(x, y)) for x, y in pos]
uv = [((x - X0) / (X1 - X0), (y - Y0) / (Y1 - Y0)) for x, y in pos]
faces = []
for j in range(NY - 1):
    for i in range(NX - 1):
        a, b, c, d = (final_of[j * NX + i], final_of[j * NX + i + 1], final_of[(j + 1) * NX + i + 1],
                      final_of[(j + 1) * NX + i])
        faces += [(a, b, c), (a, c, d)]


def near(cx, cy, r):
    return [i for i, (x, y) in enumerate(pos) if (x - cx) ** 2 + (y - cy) ** 2 <= r * r]


def num(v, digits):
    s = f"{v:.{digits}f}"
    s = s.rstrip("0").rstrip(".") if "." in s else s
    return "0" if s in ("-0", "") else s


def write(name, data):
    path = os.path.join(RAW if not name.endswith(".tflite") else ASSETS, name)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "wb").write(data if isinstance(data, bytes) else data.encode())


def matrix(rows, digits=3):
    return "".join(",".join(num(v, digits) for v in r) + "\n" for r in rows)


def columns(rows, digits=3):
    return matrix([list(c) for c in zip(*rows)], digits)


def ints(values):
    return ",".join(str(v) for v in values) + "\n"


write("model_vertices_faces_texture_normals.obj",
      "".join(f"v {num(x, 0)} {num(y, 0)} {num(z, 0)}\n" for x, y, z in torso)
      + "".join(f"f {a + 1}/{a + 1} {b + 1}/{b + 1} {c + 1}/{c + 1}\n" for a, b, c in faces))
write("model_texture_uv_coordinates.obj", "".join(f"vt {num(u, 3)} {num(v, 3)}\n" for u, v in uv))
write("anatomy_left_template_vertices_data.txt", columns([(x, y, surface(x, y, left=50)) for x, y in pos], 0))
write("anatomy_right_template_vertices_data.txt", columns([(x, y, surface(x, y, right=50)) for x, y in pos], 0))
write("training_data_mesh_left_data.txt", columns(torso, 0))
MODES = 25
write("m25_anatomy_left_raw_reg_weights.txt", matrix([[0.0] * 110 for _ in range(MODES)]))
write("m25_anatomy_right_raw_reg_weights.txt", matrix([[0.0] * 110 for _ in range(MODES)]))
write("text_groups_data.txt", matrix([[30.0 / (1 + i) for i in range(MODES)]]))
write("text_groups_data_right.txt", matrix([[30.0 / (1 + i) for i in range(MODES)]]))

# increase PCA: 15 unit-norm displacement modes of the breasts along z
COMPONENTS = 15
pca = [[0.0] * COMPONENTS for _ in range(3 * V)]
for c in range(COMPONENTS):
    side = 0 if c == 0 else (1 if c % 2 else -1)       # mode 0: both breasts; then left and right in turn
    radius = 30.0 + 3 * (c // 2)
    col = []
    for i, (x, y) in enumerate(pos):
        w = sum(math.exp(-((x - s * NIPPLE_X) ** 2 + (y - NIPPLE_Y) ** 2) / (2 * radius ** 2))
                for s in ([1, -1] if side == 0 else [side]))
        col.append(w if w > 0.02 else 0.0)
    norm = math.sqrt(sum(w * w for w in col))
    for i, w in enumerate(col):
        pca[3 * i + 2][c] = w / norm
write("pca_mesh_left_data.txt", columns(pca))

corner = lambda s: [LANDMARK_VERTICES[k] for k in ((5, 9, 21, 38) if s > 0 else (0, 4, 13, 44))]
write("landmark_left_corners.txt", ints(corner(1)))
write("landmark_right_corners.txt", ints(corner(-1)))
write("nipple_left_indices_orig.txt", ints(near(NIPPLE_X, NIPPLE_Y, 15)))
write("sil_values_left.txt", ints(near(NIPPLE_X, NIPPLE_Y, 70)))
write("sil_values_right.txt", ints(near(-NIPPLE_X, NIPPLE_Y, 70)))
lower_arc = lambda s: [i for i in near(s * NIPPLE_X, NIPPLE_Y, 74) if (pos[i][0] - s * NIPPLE_X) ** 2
                       + (pos[i][1] - NIPPLE_Y) ** 2 >= 62 ** 2 and pos[i][1] < NIPPLE_Y]
write("figure_values_left.txt", ints(lower_arc(1)))
write("figure_values_right.txt", ints(lower_arc(-1)))

# texture PCA (calibration): the UVs of the landmarks as the mean, 4 modes, their spreads
lm_uv = [c for i in LANDMARK_VERTICES for c in uv[i]]
write("calibration_10_01_uv.txt", ",".join(num(v, 4) for v in lm_uv) + "\n")
write("field_uv.txt", "".join(",".join(num(math.sin((k + 1) * (i + 1) * 0.05) / 10, 4) for k in range(4)) + "\n"
                              for i in range(len(lm_uv))))
write("field_uv_indices_simple.txt", "0.02,0.015,0.01,0.005\n")

# ---------------------------------------------------------------- quad shaders
write("vertex_shader.glsl", """uniform mat4 u_MVPMatrix;
attribute vec4 a_Position;
attribute vec2 a_TexCoordinate;
varying vec2 v_TexCoordinate;
void main() {
    v_TexCoordinate = a_TexCoordinate;
    gl_Position = u_MVPMatrix * a_Position;
}
""")
write("fragment_shader.glsl", """precision mediump float;
uniform sampler2D u_Texture;
varying vec2 v_TexCoordinate;
void main() {
    gl_FragColor = texture2D(u_Texture, v_TexCoordinate);
}
""")

# ---------------------------------------------------------------- dorsum (nose bridge, metres; the app scales by 100)
# A triangle list whose corners each have their own vertex (the app unindexes the model anyway), with texture
# coordinates and normals per grid point: 1200 triangles give 3600 vertices, and the app reads vertex 3507,
# which sits on the middle of the ridge.
DU, DV = 25, 26


def dorsum_z(x, y):
    return 0.012 * math.exp(-x * x / (2 * 0.007 ** 2)) * (0.6 + 0.4 * (y + 0.04) / 0.08) - 2.5 * x * x


def dorsum_normal(x, y):
    e = 1e-4
    gx = (dorsum_z(x + e, y) - dorsum_z(x - e, y)) / (2 * e)
    gy = (dorsum_z(x, y + e) - dorsum_z(x, y - e)) / (2 * e)
    n = math.sqrt(gx * gx + gy * gy + 1)
    return -gx / n, -gy / n, 1 / n


dgrid = [(-0.03 + 0.06 * i / (DU - 1), -0.04 + 0.08 * j / (DV - 1)) for j in range(DV) for i in range(DU)]
tris = []
for j in range(DV - 1):
    for i in range(DU - 1):
        a, b, c, d = j * DU + i, j * DU + i + 1, (j + 1) * DU + i + 1, (j + 1) * DU + i
        tris += [(a, b, c), (a, c, d)]
centre = min(range(len(dgrid)), key=lambda g: dgrid[g][0] ** 2 + dgrid[g][1] ** 2)
k = next(t for t, tri in enumerate(tris) if centre in tri)
tri = tris.pop(k)
r = tri.index(centre)
tris.insert(3507 // 3, tri[r:] + tri[:r])      # 3507 = 3 * 1169: the first corner of triangle 1169
corners = [g for tri in tris for g in tri]          # grid point of each vertex
dpos = [dgrid[g] for g in corners]
write("dorsum_model.obj",
      "".join(f"v {num(x, 4)} {num(y, 4)} {num(dorsum_z(x, y), 4)}\n" for x, y in dpos)
      + "".join(f"vt {num(x / 0.06 + 0.5, 3)} {num(y / 0.08 + 0.5, 3)}\n" for x, y in dgrid)
      + "".join("vn %s %s %s\n" % tuple(num(v, 2) for v in dorsum_normal(x, y)) for x, y in dgrid)
      + "".join("f" + "".join(f" {i + c + 1}/{corners[i + c] + 1}/{corners[i + c] + 1}" for c in range(3)) + "\n"
                for i in range(0, len(dpos), 3)))
hump = [i for i, (x, y) in enumerate(dpos) if abs(x) <= 0.008 and abs(y) <= 0.03]
write("dorsum_weights.txt", "".join(
    f"{i} 0 0 {num(-0.004 * math.exp(-dpos[i][0] ** 2 / (2 * 0.004 ** 2)) * math.cos(dpos[i][1] / 0.03 * math.pi / 2), 5)}\n"
    for i in hump))
outline = [i for i in hump if abs(dpos[i][0]) > 0.005 or abs(dpos[i][1]) > 0.027]
write("dorsum_contour.txt", ints(i + 1 for i in outline))


# ---------------------------------------------------------------- model files for the TFLite stand-in
def model(kind, inp, out, **entries):
    text = f"# plain model for the TensorFlow Lite stand-in (stubs/org/tensorflow/lite/Interpreter.java)\nkind {kind}\n"
    text += f"input {inp}\noutput {out}\n"
    return text + "".join(f"{k} {' '.join(num(v, 3) for v in vals)}\n" for k, vals in entries.items())


# a centred camera with a 36 degree field of view over a 256 px crop
F = 128 / math.tan(math.radians(18))
DIST, YC = 720.0, -50.0


def seen(x, y, z):
    d = DIST - z
    return 128 - F * (y - YC) / d, 128 + F * x / d        # (row, column)


points = []
for i in LANDMARK_VERTICES:
    r, c = seen(*torso[i])
    points += [r / 4, c / 4]
write("hg_inc_refine_13_07_inf_frozen.tflite",
      model("heatmaps", "float32 1 256 256 3", "float32 1 64 64 55", sigma=[1.5], points=points))
write("torso_segmentor.tflite", model("mask", "float32 1 256 256 3", "uint8 1 1 256 256", threshold=[0.12]))
front = [v for k in range(20) for v in (32 + 18 * math.sin(math.pi * k / 19), 32 - 22 * math.cos(math.pi * k / 19))]
side = [v for k in range(20) for v in (30 + 20 * math.sin(math.pi * k / 19 * 0.8), 20 + 24 * k / 19)]
write("converted_model_front_breast.tflite", model("lines", "float32 1 256 256 3", "float32 1 40", points=front))
write("converted_model_right_breast.tflite", model("lines", "float32 1 256 256 3", "float32 1 40", points=side))
weights = [[0.0] * 16 for _ in range(16)]
weights[0][0] = 1.0                                 # volume (input 0, cc) widens the breasts' first mode
for c in range(1, 15):
    weights[c][c + 1] = -0.1                        # and pulls the other modes slightly towards the mean
write("new_increase_model_keras.tflite", model("linear", "float32 1 16", "float32 1 16",
                                               weights=[w for r in weights for w in r], bias=[0.0] * 16))


# ---------------------------------------------------------------- demo ZIP (breast_demo)
def png(width, height, pixel):
    rows = b"".join(b"\0" + bytes(v for x in range(width) for v in pixel(x, y)) for y in range(height))
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))


SKIN, AREOLA = (224, 172, 146), (170, 112, 96)
T = 128
centres = [((s * NIPPLE_X - X0) / (X1 - X0) * T, (1 - (NIPPLE_Y - Y0) / (Y1 - Y0)) * T) for s in (1, -1)]


def texture(alpha_breast_only, shade=0):
    def pixel(x, y):
        d = min(math.hypot(x - cx, y - cy) for cx, cy in centres)
        rgb = AREOLA if d < 5 else SKIN
        a = 255 if not alpha_breast_only or d < 16 else 0
        return tuple(max(0, v - shade) for v in rgb) + (a,)
    return pixel


increase = [0.0] * (3 * V)
for i in range(3 * V):
    increase[i] = pca[i][0] * 450.0
W = 512
Fw = (W / 2) / math.tan(math.radians(18))
intrinsic = [Fw, 0, 0, 0, Fw, 0, -W / 2, -W / 2, -1]


def extrinsic(angle):                                  # camera turned about y, DIST in front of the body
    c, s = math.cos(math.radians(angle)), math.sin(math.radians(angle))
    return [c, 0, -s, 0, 0, 1, 0, 0, s, 0, c, 0, 0, -YC, -DIST, 1]


def jlist(v):
    return "[" + ",".join(num(x, 5) for x in v) + "]"


demo = {
    "geometry_fit/deformed_vertices.txt": ",".join(num(v, 2) for p in torso for v in p),
    "increased_mesh/increased_mesh.txt": ",".join(num(v + increase[i], 2) for i, v in
                                                  enumerate(v for p in torso for v in p)),
    "textures/sharp_texture.png": png(T, T, texture(False)),
    "textures/blurred_texture.png": png(T, T, texture(False, 8)),
    "textures/breast_only_sharp_texture.png": png(T, T, texture(True)),
    "textures/breast_only_blurred_texture.png": png(T, T, texture(True, 8)),
    "textures/ambient_light.txt": "0.6, 0.6, 0.6",
    "textures/light_intensity.txt": "0.4, 0.4, 0.4",
    "textures/light_direction.txt": "0.0, 0.0, 1.0",
    "camera_parameters/extrinsic_matrices.json": '{"fromPatientFacingRightImageBorder":%s,"fromPatientFacingCamera":%s,'
                                                 '"fromPatientFacingLeftImageBorder":%s}'
                                                 % (jlist(extrinsic(90)), jlist(extrinsic(0)), jlist(extrinsic(-90))),
    "camera_parameters/intrinsic_matrices.json": '{"fromPatientFacingRightImageBorder":%s,"fromPatientFacingCamera":%s,'
                                                 '"fromPatientFacingLeftImageBorder":%s}' % ((jlist(intrinsic),) * 3),
    "ar_information/offset_for_projection_matrix.txt": "0.0,0.0",
    "ar_information/background_bitmap.png": png(96, 128, lambda x, y: (150, 160, 170, 255)),
    "nipple_to_nipple_distance/nipple_to_nipple_distance.txt": "19.0",
}
buf = io.BytesIO()
with zipfile.ZipFile(buf, "w", zipfile.ZIP_DEFLATED) as z:
    for name, data in demo.items():
        info = zipfile.ZipInfo("breast_demo/" + name, (2024, 1, 1, 0, 0, 0))
        info.compress_type = zipfile.ZIP_DEFLATED
        z.writestr(info, data)
write("lindapp_offline_nl.zip", buf.getvalue())
