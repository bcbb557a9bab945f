/*
 * STUB module of the server stand-in (see ServidorStub): salary receipts
 * (ReciboSalarial/recibos_salariales.php), as models/ReciboSalarial, Salario and HoraSalarial read
 * them. Data: core.json "recibos" {cod_empleado, mes, salario_det[{descripcion, monto}],
 * horas[{cant_horas, Tipo}]}; deductions are negative amounts. bruto, deduccion and neto are computed.
 * The receipts come in pages ("pagina", from 1), as the hour lists do.
 */
package solnoza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

final class ModuloRecibos implements ServidorStub.Modulo {

    private JsonObject core;

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) throws IOException {
        core = ServidorStub.datos("core.json");
        rutas.put("ReciboSalarial/recibos_salariales.php", this::recibos);
    }

    private JsonElement recibos(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = ModuloAutenticacion.porCodigo(core, peticion.requerido("cod_empleado"))
                .get("cod_empleado").getAsString();
        JsonArray datos = new JsonArray();
        for (JsonElement e : ServidorStub.lista(core, "recibos")) {
            JsonObject recibo = e.getAsJsonObject();
            if (!recibo.get("cod_empleado").getAsString().equals(codEmpleado)) {
                continue;
            }
            long bruto = 0, deduccion = 0;
            for (JsonElement d : ServidorStub.lista(recibo, "salario_det")) {
                long monto = Math.round(d.getAsJsonObject().get("monto").getAsDouble());
                if (monto >= 0) {
                    bruto += monto;
                } else {
                    deduccion -= monto;
                }
            }
            JsonObject salida = new JsonObject();
            salida.add("mes", recibo.get("mes"));
            salida.addProperty("bruto", String.valueOf(bruto));
            salida.addProperty("deduccion", String.valueOf(deduccion));
            salida.addProperty("neto", String.valueOf(bruto - deduccion));
            salida.add("salario_det", ServidorStub.lista(recibo, "salario_det"));
            salida.add("horas", ServidorStub.lista(recibo, "horas"));
            datos.add(salida);
        }
        return ModuloHoras.pagina(datos, peticion);
    }
}
